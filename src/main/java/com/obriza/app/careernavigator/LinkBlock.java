/*
 * A vertical block showing one line of tappable text. Its text and url come from LinkBlock
 * attributes, while its background choice comes from attribute 5 of the BrochureBlock styleable. A
 * tap opens the url with an ACTION_VIEW intent, but only if some app can handle it, and the visit
 * is logged first.
 */
package com.obriza.app.careernavigator;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obriza.app.careernavigator.core.Analytics;

public class LinkBlock extends LinearLayout {

	/**
	 * -1 means the grid padding has not been computed yet; it is cached after the first call.
	 */
	private int LR_padding = -1;
    private TextView bodyTextView;
	private View backgroundView;
	private String url;

	/**
	 * Both entries are the same colour, so the text colour does not change with the background
	 * choice.
	 */
	private final int[] bodyTextColor = new int[]{
			R.color.text_primary,
			R.color.text_primary
	};

	/**
	 * Index 0 is used when the background attribute is true, and index 1 otherwise.
	 */
	private final int[] backgroundColors = new int[]{
			R.color.background_primary,
			R.color.background_secondary
	};

	public LinkBlock(Context context) {
		super(context);
		init(null);
	}

	public LinkBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public LinkBlock(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public LinkBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	/**
	 * The view parameter is there only to match the click listener signature used by the method
	 * reference in init.
	 */
	private void openUrl(View view)
	{
		if (url == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Start an activity only if the intent resolves
		if (intent.resolveActivity(getContext().getPackageManager()) != null) {
			// The visit is logged only when an app resolves the intent, just before that app is
			// started.
			Analytics.getInstance().logCustom(Analytics.Custom.visitUrl, url);
			getContext().startActivity(intent);
		}
	}

	/**
	 * The same inset rule as in BrochureBlock. Example with 12 columns, 1440 px wide, margin 24
	 * and gutter 24: the column width is (1440 - 24 - 264) / 12 = 96, and the padding is 192 + 48
	 * + 24 = 264.
	 */
	private int getGridPadding(){

		if (LR_padding == -1){
			final int columns = getResources().getInteger(R.integer.material_design_column_count);
			final float gutter = getResources().getDimension(R.dimen.material_design_gutter_size);
			final float margin = getResources().getDimension(R.dimen.material_design_margin_size);
			final float columnWidth = (getResources().getDisplayMetrics().widthPixels - margin - (columns - 1) * gutter) / columns;

			switch (columns){

				case 4:
					LR_padding = (int)margin;
					break;

				case 8:
					LR_padding = (int)(columnWidth + gutter + margin);
					break;

				case 12:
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
	 * The layout is inflated into this block and reuses the brochure view ids; a missing id leaves
	 * its field null.
	 */
	private void inflateView()
	{
		inflate(getContext(), R.layout.link_block, this);

		backgroundView = findViewById(R.id.brochureBackground);
		bodyTextView = (TextView) findViewById(R.id.brochureBodyText);
	}

    private void init(AttributeSet attrs) {
    	TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LinkBlock);
		// The BrochureBlock styleable is read here only for attribute 5, the background choice.
		TypedArray tb = getContext().obtainStyledAttributes(attrs, R.styleable.BrochureBlock);

		int backgroundID = tb.getBoolean(5, false) ? 0 : 1;

		setOrientation(LinearLayout.VERTICAL);
		inflateView();

		if (bodyTextView != null) {
            String bodyText = ta.getString(0);
			// The url is read only when the body view exists, so without one the url stays null.
			url = ta.getString(1);

        	bodyTextView.setText(bodyText == null ? "" : bodyText);
            bodyTextView.setTextColor(ContextCompat.getColorStateList(getContext(), bodyTextColor[backgroundID]));
        	bodyTextView.setPadding(getGridPadding(), bodyTextView.getPaddingTop(), getGridPadding(), bodyTextView.getPaddingBottom());

            if (bodyText != null && !bodyText.equals("")) {
            	bodyTextView.setVisibility(VISIBLE);
            }
            else {
            	bodyTextView.setVisibility(GONE);
            }

			// The click listener is attached even when no url attribute is set; the url is then
			// null and a tap does nothing.
			bodyTextView.setOnClickListener(this::openUrl);
        }

		if (backgroundView != null){
			backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColors[backgroundID]));
		}

		ta.recycle();
		tb.recycle();
    }

    /**
     * Changes only the text and its visibility; the url from XML stays as it was.
     */
    public void setBodyText( CharSequence text ) {
    	bodyTextView.setText(text);

    	if (text != null && !text.equals("")) {
    		bodyTextView.setVisibility(VISIBLE);
    	}
    	else {
    		bodyTextView.setVisibility(GONE);
    	}
    }
}
