/*
 * Wraps an inflated video tile: the root ConstraintLayout, a play icon, an inner ConstraintLayout
 * and a caption text. Each inflate overload inflates the layout unattached, may attach it, and
 * hands the root to bind. bind looks up the three children by id, building the wrapper only when
 * all are found and otherwise throwing an exception that names the missing id.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class CmtCareerVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final AppCompatTextView videoText;

  private CmtCareerVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView playIcon, @NonNull ConstraintLayout videoLayout,
      @NonNull AppCompatTextView videoText) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.videoLayout = videoLayout;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmtCareerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmtCareerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is the tile root itself; attaching is then
    // done by hand if requested.
    View root = inflater.inflate(R.layout.cmt_career_video_layout, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerVideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labeled block gives one shared failure exit: each null lookup breaks out with id set to
    // the view that was sought, in the order play_icon, video_layout, video_text.
    missingId: {
      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, so videoLayout is a ConstraintLayout nested inside the root.
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_text;
      AppCompatTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // Casting rootView requires the root passed to bind to be a ConstraintLayout.
      return new CmtCareerVideoLayoutBinding((ConstraintLayout) rootView, playIcon, videoLayout,
          videoText);
    }
    // Converts the failing id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
