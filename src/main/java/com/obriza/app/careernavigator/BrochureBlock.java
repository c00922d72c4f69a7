/*
 * A vertical block that inflates one of three layouts, chosen by a style attribute, then fills the
 * header, subheader, body text, image, divider and background of that layout from XML attributes.
 * init reads two styled attribute arrays and inflates the chosen layout. It then looks up the
 * child views, and any of them may be missing from a given layout, so each is null-checked. It
 * sets each text and hides the text views that are empty. Text is inset left and right by a grid
 * padding that is computed once from resource values and cached. The divider's visibility depends
 * on the header and body, so setTitle and setBodyText re-evaluate it after changing text.
 */
package com.obriza.app.careernavigator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obriza.app.careernavigator.core.utilities.FormattedTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class BrochureBlock extends LinearLayout {

	/**
	 * The order of these constants matters: init uses the integer style attribute as an index into
	 * values(), so 0 is Intro, 1 is Special and 2 is Regular.
	 */
	public enum BrochureStyle
	{
		Intro,
		Special,
		Regular,
	}
	
	/**
	 * A sentinel passed as the default to getResourceId, so a missing image attribute can be told
	 * apart from a real resource id; ImageBlock reuses it.
	 */
	protected static final int badResource = -543;

	/**
	 * -1 means the grid padding has not been computed yet; getGridPadding fills it in on its first
	 * call and reuses it afterwards.
	 */
	private int LR_padding = -1;
    private TextView headerView, subHeaderView, bodyTextView;
    private ImageView imageView;
    private FrameLayout dividerView;
    private boolean alwaysShowDivider;
	private LinearLayout backgroundView;

	/**
	 * Indexed by the backgroundID in init: index 0 when boolean attribute 5 is true, otherwise
	 * index 1.
	 */
	private final int[] backgroundColor = {
			R.color.background_primary,
			R.color.background_secondary
	};
    

	/**
	 * This constructor runs init with no attributes, so the default layout is inflated and the
	 * public setters can be used.
	 */
	public BrochureBlock(Context context) {
		super(context);
		init(null);
	}

	public BrochureBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BrochureBlock(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public BrochureBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}
	
	/**
	 * Walks down the chain of ContextWrapper base contexts until an Activity is found; it returns
	 * null for a null context or for a chain that ends without one.
	 */
	public static Activity getActivity(Context context) {
	    if (context == null) return null;
	    if (context instanceof Activity) return (Activity)context;
	    if (context instanceof ContextWrapper) return getActivity(((ContextWrapper)context).getBaseContext());
	    return null;
	}
	
	/**
	 * The horizontal inset is derived from the resource column count, gutter and margin, and the
	 * screen width. A 4-column grid, or any count other than 8 or 12, just uses the margin.
	 */
	private int getGridPadding(){
	    
	    if (LR_padding == -1){
	         final int columns = getResources().getInteger(R.integer.material_design_column_count);
	         final float gutter = getResources().getDimension(R.dimen.material_design_gutter_size);
	         final float margin = getResources().getDimension(R.dimen.material_design_margin_size);
	         // Example: 1080 px wide, 8 columns, margin 16, gutter 16 gives (1080 - 16 - 7*16) / 8
	         // = 952 / 8 = 119.
	         final float columnWidth = (getResources().getDisplayMetrics().widthPixels - margin - (columns - 1) * gutter) / columns;

	         switch (columns){
	             
	             case 4:
	                 LR_padding = (int)margin;
	                 break;
	                 
	             case 8:            
	                 // With 8 columns, the text starts one column and one gutter inside the
	                 // margin; with the example numbers this is 119 + 16 + 16 = 151.
	                 LR_padding = (int)(columnWidth + gutter + margin);
	                 break;
	                 
	             case 12:
	                 // With 12 columns, the text is inset by two columns and two gutters beyond
	                 // the margin.
	                 LR_padding = (int) (columnWidth * 2 + gutter * 2 + margin);
	                 break;
	                 
	             default:
	                 LR_padding = (int)margin;
	                 break;
	                 
	         }
	    }
	    
	     return LR_padding;
	}
	
	/**
	 * The layout is inflated straight into this block. Because the three layouts share view ids,
	 * the lookups below work for every style, and any id absent from the chosen layout leaves its
	 * field null.
	 */
	private void inflateViewWithStyle(BrochureStyle style)
	{
		switch (style)
		{
		case Intro:
			inflate(getContext(), R.layout.brochure_intro_block, this);
			break;
			
		case Regular:
			inflate(getContext(), R.layout.brochure_regular_block, this);
			break;
			
		case Special:
			inflate(getContext(), R.layout.brochure_special_block, this);
			break;
			
		}
		
		headerView = (TextView) findViewById(R.id.brochureHeader);
		subHeaderView = (TextView) findViewById(R.id.brochureSubHeader);
		bodyTextView = (TextView) findViewById(R.id.brochureBodyText);
		imageView = (ImageView) findViewById(R.id.brochureImage);
		backgroundView = (LinearLayout) findViewById(R.id.brochureBackground);
		dividerView = (FrameLayout) findViewById(R.id.brochureDivider);
	}
	
	
    private void init(AttributeSet attrs) {
		// Both arrays are read by position inside their styleable, and both are recycled at the
		// end of init.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BrochureBlock);
		TypedArray tb = getContext().obtainStyledAttributes(attrs, R.styleable.FormattedTextView);
		
        BrochureStyle blockStyle = BrochureStyle.Regular;
        // The stored integer is used directly as an index into values(), so it must be 0, 1 or 2;
        // without the attribute it defaults to Regular.
        int blockStyleIndex = ta.getInt(4, blockStyle.ordinal());
        blockStyle = BrochureStyle.values()[blockStyleIndex];
        
		alwaysShowDivider = ta.getBoolean(0, false);
		// A true value for attribute 5 picks the primary background, and false or a missing
		// attribute picks the secondary one.
		int backgroundID = ta.getBoolean(5, false) ? 0 : 1;

		setOrientation(LinearLayout.VERTICAL);
		inflateViewWithStyle(blockStyle);
		
		// The custom formatting flag comes from the FormattedTextView styleable and is passed on
		// to the body view further down.
		boolean customFormattEnabled = tb.getBoolean(0, false);

		//Sets the Title View
		if (headerView != null) {
			// A missing header attribute becomes the empty string, and an empty header is hidden
			// with GONE so that it takes no space.
			String headerText = ta.getString(2);
			headerText = (headerText == null) ? "" : headerText;
			headerView.setText(headerText);
			// Only the left and right padding are replaced with the grid padding; the top and
			// bottom padding from the layout are kept.
			headerView.setPadding(getGridPadding(), headerView.getPaddingTop(), getGridPadding(), headerView.getPaddingBottom());

            if (headerText != null && !headerText.equals("")) {
                headerView.setVisibility(VISIBLE);
            }
            else {
                headerView.setVisibility(GONE);
            }
		}

		//Sets the SubTitle view
		if (subHeaderView != null) {
			String headerText = ta.getString(6);
			headerText = (headerText == null) ? "" : headerText;
			subHeaderView.setText(headerText);
			// The subheader colour is set here in code, whatever colour the layout gives it.
			subHeaderView.setTextColor(ContextCompat.getColor(getContext(),  R.color.text_cell_primary));
			subHeaderView.setPadding(getGridPadding(), subHeaderView.getPaddingTop(), getGridPadding(), subHeaderView.getPaddingBottom());

            if (headerText != null && !headerText.equals("")) {
                subHeaderView.setVisibility(VISIBLE);
            }
            else {
                subHeaderView.setVisibility(GONE);
            }
		}

		//Body View
		if (bodyTextView != null) {
            String bodyText = ta.getString(1);
			((FormattedTextView)bodyTextView).EnableCustomFormatting(customFormattEnabled);
        	bodyTextView.setText(bodyText == null ? "" : bodyText);
        	bodyTextView.setPadding(getGridPadding(), bodyTextView.getPaddingTop(), getGridPadding(), bodyTextView.getPaddingBottom());

            if (bodyText != null && !bodyText.equals("")) {
            	bodyTextView.setVisibility(VISIBLE);
            }
            else {
            	bodyTextView.setVisibility(GONE);
            }
        }
		
		//Image view
		if (imageView != null) {

			// Styles other than Intro tint the image with the separator colour and set the
			// resource directly, at its own size.
			if (blockStyleIndex != BrochureStyle.Intro.ordinal()){
				imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.separator));

				final int imageID = ta.getResourceId(3, badResource);
				
				if (imageID != badResource){
					imageView.setVisibility(VISIBLE);
					imageView.setImageResource(imageID);
				}
				else {
					imageView.setVisibility(GONE);
				}
			}
			else {
				// The Intro style removes any tint and loads the image through Picasso instead,
				// resized to fill the screen width.
				imageView.clearColorFilter();
				
				final int imageID = ta.getResourceId(3, badResource);
				
				if (imageID != badResource){
					imageView.setVisibility(VISIBLE);
					
					/**
					 * We need to set the image height
					 */
					int imageHeight = 0, imageWidth = 0;
					DisplayMetrics displayMetrics = new DisplayMetrics();
					WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
					if ( wm != null )
					{
						wm.getDefaultDisplay().getMetrics(displayMetrics);
						imageWidth = (int) (displayMetrics.widthPixels );
						// A 16:9 height is derived from the width, for example 1080 * 9/16 =
						// 607.5, which truncates to 607.
						imageHeight = (int) (imageWidth * (9.0/16.0));
					}
		            
					RequestCreator requestCreator;

					// If the window manager was unavailable, both sizes stay 0 and the image is
					// loaded without resizing.
					if( imageHeight != 0 && imageWidth != 0) 
					{
						requestCreator = Picasso.get().load(imageID);
						requestCreator.resize(imageWidth, imageHeight);
					}
					else 
					{
						requestCreator= Picasso.get().load(imageID);
					}
					requestCreator.into(imageView);
				}
				else {
					imageView.setVisibility(GONE);
				}
			}

			// Only the Regular layout gets a right margin on the image, and this cast requires the
			// image's parent in that layout to be a ConstraintLayout.
			if (blockStyleIndex == BrochureStyle.Regular.ordinal()){
				ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
				params.rightMargin = getGridPadding();
				imageView.setLayoutParams(params);
			}
		}


		if (dividerView != null){
				// LayoutParams here is LinearLayout.LayoutParams; it copies the divider's existing
				// params and then insets both sides by the grid padding.
				LayoutParams dividerParams = new LayoutParams(dividerView.getLayoutParams());
				dividerParams.leftMargin = getGridPadding();
				dividerParams.rightMargin = getGridPadding();
				dividerView.setLayoutParams(dividerParams);
		}

		if (backgroundView != null){
			backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor[backgroundID]));
		}

		// This must run after every visibility above has been set, because it reads the header and
		// body visibility.
		setDividerVisiblity();

		ta.recycle();
		tb.recycle();
    }
    
    /**
     * alwaysShowDivider takes priority. Otherwise the divider shows only when both the header and
     * the body exist and are visible, and a missing header or body view hides it.
     */
    private void setDividerVisiblity(){
       	if (dividerView != null){
			if (alwaysShowDivider){
				dividerView.setVisibility(VISIBLE);
			}
			else if (headerView == null || bodyTextView == null) {
				dividerView.setVisibility(GONE);
			}
			else if (headerView.getVisibility() == VISIBLE && bodyTextView.getVisibility() == VISIBLE) {
				dividerView.setVisibility(VISIBLE);
			}
        	else {
        		dividerView.setVisibility(GONE);
        	}
       	}
    }
    
    /**
     * Makes the image visible before handing it out, so a caller can set its content without
     * calling setVisibility itself.
     */
    public ImageView GetImageViewToSetImageDirectly(){
    	imageView.setVisibility(VISIBLE);
    	return imageView;
    }
    
    /**
     * Only null, or a value equal to the String "", hides the body. Because the body affects the
     * divider, the divider rule is applied again afterwards.
     */
    public void setBodyText( CharSequence text ) {
    	bodyTextView.setText(text);
    	
    	if (text != null && !text.equals("")) {
    		bodyTextView.setVisibility(VISIBLE);
    	}
    	else {
    		bodyTextView.setVisibility(GONE);
    	}
    	
    	setDividerVisiblity();
    }

    /**
     * The divider is not re-evaluated here, because the divider rule ignores the subheader.
     */
    public void setSubTitle( CharSequence text ) {
        subHeaderView.setText(text);

        if (text != null && !text.equals("")) {
            subHeaderView.setVisibility(VISIBLE);
        }
        else {
            subHeaderView.setVisibility(GONE);
        }
    }

    public void setTitle( CharSequence text ) {
    	headerView.setText(text);
    	
    	if (text != null && !text.equals("")) {
    		headerView.setVisibility(VISIBLE);
    	}
    	else {
    		headerView.setVisibility(GONE);
    	}
    	
    	setDividerVisiblity();
    }

}
