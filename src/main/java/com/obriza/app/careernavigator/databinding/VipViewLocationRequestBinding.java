/*
 * Gives typed handles for the eight views of vip_view_location_request. These include a background
 * view, an explanation image, a logo, body text, and a continue button inside nested constraint
 * layouts. Instances are made only by the static inflate and bind methods, which pass the layout
 * id to the data binding library. The library returns the concrete subclass, which supplies the
 * views through the protected constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class VipViewLocationRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView explanationImage;

  @NonNull
  public final ImageView logo;

  /**
   * The concrete subclass passes the views in this exact order from its slot array. For example,
   * actionLayout comes from slot 6, and container, the root, comes from slot 0.
   */
  protected VipViewLocationRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionLayout, View background,
      ConstraintLayout container, ConstraintLayout content, TextView contentText,
      Button continueButton, ImageView explanationImage, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.background = background;
    this.container = container;
    this.content = content;
    this.contentText = contentText;
    this.continueButton = continueButton;
    this.explanationImage = explanationImage;
    this.logo = logo;
  }

  @NonNull
  public static VipViewLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the view attaches to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipViewLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipViewLocationRequestBinding>inflateInternal(inflater, R.layout.vip_view_location_request, root, attachToRoot, component);
  }

  @NonNull
  public static VipViewLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipViewLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<VipViewLocationRequestBinding>inflateInternal(inflater, R.layout.vip_view_location_request, null, false, component);
  }

  public static VipViewLocationRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipViewLocationRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view of this layout instead of inflating a new one.
    return (VipViewLocationRequestBinding)bind(component, view, R.layout.vip_view_location_request);
  }
}
