/*
 * Abstract data-binding type for filter_tag_row_layout that exposes a ConstraintLayout named
 * background, a check image and a title TextView. Inflation and binding go through ViewDataBinding
 * with this layout id. Each public overload without a component first obtains the default
 * component from DataBindingUtil. The deprecated overloads do the actual call and cast the result.
 * Views arrive already located from the concrete subclass and are kept in public final fields for
 * callers to read.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class FilterTagRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored in the order given, so a subclass passing background, check and title out
   * of order would leave fields holding the wrong views.
   */
  protected FilterTagRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, AppCompatImageView check, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.check = check;
    this.title = title;
  }

  @NonNull
  public static FilterTagRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding ViewDataBinding builds for the inflated tree.
    return ViewDataBinding.<FilterTagRowLayoutBinding>inflateInternal(inflater, R.layout.filter_tag_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTagRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the root is returned detached.
    return ViewDataBinding.<FilterTagRowLayoutBinding>inflateInternal(inflater, R.layout.filter_tag_row_layout, null, false, component);
  }

  @NonNull
  public static FilterTagRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from filter_tag_row_layout for the cast to succeed.
    return (FilterTagRowLayoutBinding)bind(component, view, R.layout.filter_tag_row_layout);
  }
}
