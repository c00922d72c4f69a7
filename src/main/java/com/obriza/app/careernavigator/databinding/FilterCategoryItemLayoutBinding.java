/*
 * Declares the data-binding base for one filter-category item: fields for a check icon, a content
 * ConstraintLayout, an icon and a title TextView. Instances are obtained only through the static
 * inflate and bind helpers, which route through the library with this layout id, so the registered
 * subclass does the construction. The overloads without a component look up DataBindingUtil's
 * default component and forward it.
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

/**
 * Abstract because it only stores the views; a concrete subclass maps them from the inflated
 * layout and passes them to the constructor.
 */
public abstract class FilterCategoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Views are passed in alphabetical field order, so a subclass must match each argument to its
   * field.
   */
  protected FilterCategoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView check, ConstraintLayout content,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static FilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers can inflate without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  @NonNull
  public static FilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout with the given parent and attach flag and returns
    // its binding, typed by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  @NonNull
  public static FilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attaching leave the inflated item without a parent or parent-derived
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_item_layout, null, false, component);
  }

  public static FilterCategoryItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  public static FilterCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found or created for the view is of this class.
    return (FilterCategoryItemLayoutBinding)bind(component, view, R.layout.filter_category_item_layout);
  }
}
