/*
 * Abstract data-binding type for filter_row_layout that exposes a check image, start and end
 * dividers, and a title TextView. Callers use the non-deprecated inflate or bind overloads. Each
 * one fills in the default binding component and delegates to a deprecated overload. That overload
 * calls ViewDataBinding with R.layout.filter_row_layout and casts the result to this type. The
 * concrete subclass passes the looked-up views into the protected constructor, which keeps them in
 * public final fields.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class FilterRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final View endDivider;

  @NonNull
  public final View startDivider;

  @NonNull
  public final TextView title;

  /**
   * Parameter order fixes which view lands in which field, so a subclass must pass check,
   * endDivider, startDivider and title in exactly this order.
   */
  protected FilterRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, View endDivider, View startDivider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.endDivider = endDivider;
    this.startDivider = startDivider;
    this.title = title;
  }

  @NonNull
  public static FilterRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree and the binding together. The binding returned is the concrete class
    // that ViewDataBinding associates with filter_row_layout.
    return ViewDataBinding.<FilterRowLayoutBinding>inflateInternal(inflater, R.layout.filter_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with no parent and no attach.
    return ViewDataBinding.<FilterRowLayoutBinding>inflateInternal(inflater, R.layout.filter_row_layout, null, false, component);
  }

  @NonNull
  public static FilterRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from filter_row_layout; a root from another layout would yield a binding
    // of another class and fail this cast.
    return (FilterRowLayoutBinding)bind(component, view, R.layout.filter_row_layout);
  }
}
