/*
 * A view binding for vip_scanning_animation_start that finds its views once by id and keeps them
 * in final fields. Unlike the data-binding classes nearby, it has no dirty flags and no rebind
 * pass. The inflate methods always inflate without attaching and then add the root themselves when
 * asked. Both paths end in bind, which checks that every required child exists before building the
 * binding.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public final class VipScanningAnimationStartBinding implements ViewBinding {
  /**
   * This is the inflated root, and the same object is also exposed as scanningContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView holes;

  @NonNull
  public final MaskableFrameLayout maskingLayout;

  @NonNull
  public final ConstraintLayout scanningContent;

  @NonNull
  public final ImageView scanningText;

  @NonNull
  public final ImageView slider;

  private VipScanningAnimationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frame, @NonNull ImageView holes,
      @NonNull MaskableFrameLayout maskingLayout, @NonNull ConstraintLayout scanningContent,
      @NonNull ImageView scanningText, @NonNull ImageView slider) {
    this.rootView = rootView;
    this.frame = frame;
    this.holes = holes;
    this.maskingLayout = maskingLayout;
    this.scanningContent = scanningContent;
    this.scanningText = scanningText;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipScanningAnimationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipScanningAnimationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while
    // attachment happens below. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.vip_scanning_animation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipScanningAnimationStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // naming the first child that was not found.
    missingId: {
      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.holes;
      ImageView holes = ViewBindings.findChildViewById(rootView, id);
      if (holes == null) {
        break missingId;
      }

      id = R.id.maskingLayout;
      MaskableFrameLayout maskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskingLayout == null) {
        break missingId;
      }

      // The root itself is scanningContent, so it needs no lookup. The cast fails if the root is
      // not a ConstraintLayout.
      ConstraintLayout scanningContent = (ConstraintLayout) rootView;

      id = R.id.scanning_text;
      ImageView scanningText = ViewBindings.findChildViewById(rootView, id);
      if (scanningText == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new VipScanningAnimationStartBinding((ConstraintLayout) rootView, frame, holes,
          maskingLayout, scanningContent, scanningText, slider);
    }
    // Turns the numeric id into its resource name for the exception message; for example, a
    // missing slider is reported under the slider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
