/*
 * An image view that, when its XML gives an image resource, loads it through Picasso, scaled to
 * fit inside the view's measured size and centred. The one-argument constructor skips init, so a
 * view built in code gets neither adjustViewBounds nor an image.
 */
package com.obriza.app.careernavigator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageBlock extends AppCompatImageView {

	public ImageBlock(Context context) {
		super(context);
	}
	
	public ImageBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public ImageBlock(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
    private void init(AttributeSet attrs) {
    	
    	setAdjustViewBounds(true);
    	
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ImageBlock);    	
    	// The BrochureBlock sentinel marks a missing image attribute; when it is missing, no load
    	// is started.
    	int imageID = ta.getResourceId(0, BrochureBlock.badResource);
    	if (imageID != BrochureBlock.badResource) {
            RequestCreator requestCreator = Picasso.get().load(imageID);
            // fit waits until the view has been measured, then scales the image down to those
            // bounds.
            requestCreator.fit();
            requestCreator.centerInside();
            requestCreator.into(this);

            // the error image attribute is read but not applied
            ta.getResourceId(3, 0);
    	}

    	ta.recycle();
    }

}
