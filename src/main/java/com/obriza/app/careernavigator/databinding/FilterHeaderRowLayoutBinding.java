/*
 * Abstract data-binding type for filter_header_row_layout that exposes its separator view and
 * title TextView as final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those give the layout id to
 * ViewDataBinding, which inflates or maps the views and returns the matching concrete binding.
 * Subclasses supply the located views through the protected constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class FilterHeaderRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; only the two
   * views are stored here.
   */
  protected FilterHeaderRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.title = title;
  }

  @NonNull
  public static FilterHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for this layout id. When attachToRoot is
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<FilterHeaderRowLayoutBinding>inflateInternal(inflater, R.layout.filter_header_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is not attached, and layout_ attributes on its root get no
    // container to build layout params from.
    return ViewDataBinding.<FilterHeaderRowLayoutBinding>inflateInternal(inflater, R.layout.filter_header_row_layout, null, false, component);
  }

  @NonNull
  public static FilterHeaderRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterHeaderRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from filter_header_row_layout, because bind
    // resolves the binding class from that layout id.
    return (FilterHeaderRowLayoutBinding)bind(component, view, R.layout.filter_header_row_layout);
  }
}
