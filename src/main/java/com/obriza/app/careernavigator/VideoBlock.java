package com.obriza.app.careernavigator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obriza.app.careernavigator.core.Analytics;

public class VideoBlock extends LinearLayout {

    //Member Variables
    Intent intentToPlayVideo;
    /**
     * Stays null until set by an attribute or setVideoLink, and is passed to logSelection as it
     * is.
     */
    private String analyticsItem = null;
    private Analytics.ContentType contentType = Analytics.ContentType.careerVideo;
    private ImageView backgroundView;
    private String videoLink;
    private ImageView playButton;

    /**
     * This constructor runs init with no attributes, so the child views are inflated with an
     * empty background and no video link.
     */
    public VideoBlock(Context context) {
        super(context);
        init(null);
    }

    public VideoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VideoBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Starts the intent built by the most recent setPlayButtonVisibility call.
     */
    private void onPlayButtonClicked(View view) {
        // Log the click event
        Analytics.getInstance().logSelection(analyticsItem, contentType);
        // Play the video
        this.getContext().startActivity(intentToPlayVideo);
    }


    private void inflateView() {
        LinearLayout.inflate(getContext(), R.layout.video_image_button, this);
        playButton = findViewById(R.id.play_video_play_button);
        backgroundView = findViewById(R.id.video_background_image);
    }


    // ====================
    // Managing Video Block
    // ====================

    private void init(AttributeSet attrs) {
        // pull out the embedded definitions
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.VideoBlock);

        // Orientation and child views are set up before the attributes are read, because
        // setPlayButtonVisibility needs playButton and backgroundView.
        setOrientation(LinearLayout.VERTICAL);

        // inflate view
        inflateView();

        // Values are read by their index within R.styleable.VideoBlock.
        videoLink = attributes.getString(4);
        analyticsItem = attributes.getString(0);
        if (backgroundView != null) {
            Drawable backImage = attributes.getDrawable(2);
            backgroundView.setImageDrawable(backImage);
            if (backImage == null) {
                backgroundView.setVisibility(View.INVISIBLE);
            } else {
                backgroundView.setVisibility(VISIBLE);
            }
        }
        int type = attributes.getInt(1, 0);
        // A type of 0, also the default when the attribute is absent, gives careerVideo; any other
        // value gives video.
        Analytics.ContentType conType  = (type == 0) ? Analytics.ContentType.careerVideo : Analytics.ContentType.video;
        contentType = conType;
        // Recycled after the last read; the TypedArray must not be used afterwards.
        attributes.recycle();
        setPlayButtonVisibility();
    }

    /*
        Check network status to control play button visibility.
    */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context, a missing service, no active network, or any exception
        // the query throws.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        try {
            if (connectivityManager != null) activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }


    private void setPlayButtonVisibility() {
        // The button is hidden and the click listener removed first, so a null link or lost
        // network drops an earlier listener.
        playButton.setVisibility(INVISIBLE);
        backgroundView.setOnClickListener(null);
        backgroundView.setClickable(false);
        if (videoLink != null) {

            if (isNetworkAvailable(this.getContext())) {
                intentToPlayVideo = new Intent(Intent.ACTION_VIEW);
                Uri videoURI = videoLink != null ? Uri.parse(videoLink) : null;
                if (videoURI != null) {
                    intentToPlayVideo.setDataAndType(videoURI, "video/*");
                    PackageManager packageManager = getContext().getPackageManager();

                    // Only add play button if there's an app to render it
                    if (intentToPlayVideo.resolveActivity(packageManager) != null) {
                        playButton.setVisibility( VISIBLE);
                        // With no analytics key the image is still clickable; only the logging
                        // is skipped.
                        backgroundView.setOnClickListener(this::onPlayButtonClicked);
                    }
                }
            }
        }
    }

    public ImageView GetImageViewToSetImageDirectly() {
        // Forces the image visible even when the attributes gave no drawable, since the caller
        // sets the image.
        backgroundView.setVisibility(VISIBLE);
        return backgroundView;
    }

    // ===========================
    // Video Block Helper Function
    // ===========================
    /*
        Changes the video and analytics key of this block
     */
    public void setVideoLink(String link, String analyticsKeyName) {
        this.videoLink = link;
        this.analyticsItem = analyticsKeyName;
        // The play button state is rechecked against the current network and installed apps.
        setPlayButtonVisibility();
    }

}
