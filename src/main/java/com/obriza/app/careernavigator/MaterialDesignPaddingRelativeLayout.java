/*
 * A RelativeLayout that sets its own left and right padding in every constructor from a column
 * grid read from resources, leaving top and bottom padding unchanged. The padding is computed on
 * first use and cached per instance, so later calls to getGridPadding reuse it.
 */
package com.obriza.app.careernavigator;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obriza.app.careernavigator.core.utilities.Logger;

public class MaterialDesignPaddingRelativeLayout extends RelativeLayout {
    /**
     * -1 means the padding has not been computed yet.
     */
    private int LR_padding = -1;

    //Added a layer to a relativelayout so that other views can be more easily managed by apply a consistent padding to all
    //children of this layout

    public MaterialDesignPaddingRelativeLayout(Context context) {
        super(context);
        setMaterialMargins();
    }

    public MaterialDesignPaddingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaterialMargins();
    }

    public MaterialDesignPaddingRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMaterialMargins();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaterialDesignPaddingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setMaterialMargins();
    }

    /**
     * Example: 8 columns, gutter 16, margin 16, screen 1080 px gives nonMarginW = 1080 - 16 - 7*16
     * = 952 and columnWidth = 119, so the padding is 119 + 16 + 16 = 151. With 12 columns the
     * padding spans two columns and two gutters plus the margin. Any other column count uses the
     * margin alone.
     */
    private int getGridPadding() {
        if (LR_padding == -1) {
            //This is rough math based on full screen layouts
            int totalColumns       = getResources().getInteger(R.integer.material_design_column_count);
            float gutter           = getResources().getDimension(R.dimen.material_design_gutter_size);
            float margin           = getResources().getDimension(R.dimen.material_design_margin_size);
            float screenW          = getResources().getDisplayMetrics().widthPixels;
            // Only one margin and the gutters between columns are subtracted from the screen
            // width.
            float nonMarginW       = screenW - margin - ((totalColumns - 1) * gutter);
            float columnWidth      = nonMarginW / totalColumns;

            switch (totalColumns) {
                case 8:
                    LR_padding = (int) (columnWidth + gutter + margin);
                    break;
                case 12:
                    LR_padding = (int) ((columnWidth * 2) + (gutter * 2) + margin);
                    break;
                default:
                    LR_padding = (int)margin;
                    break;
            }
        }

        return LR_padding;
    }

    private void setMaterialMargins() {
        Logger.logDebug("cnav","setMaterialMargins " + getGridPadding());
        // getGridPadding is called several times here, but after the first call it returns the
        // cached value.
        setPadding(getGridPadding(),getPaddingTop(),getGridPadding(),getPaddingBottom());
    }
}
