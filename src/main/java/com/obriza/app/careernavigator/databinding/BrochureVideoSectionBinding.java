/*
 * Wraps the brochure_video_section layout, which exposes two image views, image and play. The
 * static inflate methods build the layout from its id and return the concrete subclass, with both
 * fields set through the protected constructor. bind does the same for a view tree that already
 * exists. Overloads without a component forward DataBindingUtil's default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class BrochureVideoSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * play is an image view separate from image, so each one can get its own drawable, visibility or
   * click listener.
   */
  @NonNull
  public final AppCompatImageView play;

  protected BrochureVideoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.play = play;
  }

  @NonNull
  public static BrochureVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrochureVideoSectionBinding>inflateInternal(inflater, R.layout.brochure_video_section, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, and the root layout params
    // from the XML are not applied.
    return ViewDataBinding.<BrochureVideoSectionBinding>inflateInternal(inflater, R.layout.brochure_video_section, null, false, component);
  }

  public static BrochureVideoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureVideoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from brochure_video_section.
    return (BrochureVideoSectionBinding)bind(component, view, R.layout.brochure_video_section);
  }
}
