/*
 * Exposes the four image views of the video cell layout as final fields and supplies static
 * factories that either inflate that layout or attach to an already inflated view. Each overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component.
 * Every path names the same layout resource, so a change to the resource id touches all three
 * calls.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class ViparNmusaVideoCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arReticle;

  @NonNull
  public final ImageView nmusaItemImage;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final ImageView vipLogoSmall;

  /**
   * A subclass passes the views it located; they are stored once and cannot be reassigned.
   */
  protected ViparNmusaVideoCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arReticle, ImageView nmusaItemImage, ImageView videoPlayIcon,
      ImageView vipLogoSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arReticle = arReticle;
    this.nmusaItemImage = nmusaItemImage;
    this.videoPlayIcon = videoPlayIcon;
    this.vipLogoSmall = vipLogoSmall;
  }

  @NonNull
  public static ViparNmusaVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparNmusaVideoCellBinding>inflateInternal(inflater, R.layout.vipar_nmusa_video_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViparNmusaVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the caller adds the returned root
    // view itself.
    return ViewDataBinding.<ViparNmusaVideoCellBinding>inflateInternal(inflater, R.layout.vipar_nmusa_video_cell, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view is expected to be this layout's root.
   */
  public static ViparNmusaVideoCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparNmusaVideoCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViparNmusaVideoCellBinding)bind(component, view, R.layout.vipar_nmusa_video_cell);
  }
}
