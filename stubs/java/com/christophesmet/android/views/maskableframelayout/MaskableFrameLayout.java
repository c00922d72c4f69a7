// Stand-in for the masking frame layout of a small view library that no package registry serves.
// The scanning animation only places it in its layout; it lays out its children as a FrameLayout
// and draws no mask.
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }

    /**
     * Mask attributes in attrs are ignored here, unlike the library's.
     */
    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
