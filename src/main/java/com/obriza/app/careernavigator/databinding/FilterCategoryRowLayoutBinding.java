/*
 * Declares the data-binding base for a filter-category row: a horizontal scroll view and the
 * LinearLayoutCompat it hosts. The static inflate and bind helpers call into the library with this
 * layout id, which produces the concrete subclass. The overloads without a component fetch the
 * default component first, so every inflate and bind path goes through inflateInternal or
 * ViewDataBinding.bind.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

/**
 * Abstract: it holds only the two view references, and a subclass provides the binding lifecycle.
 */
public abstract class FilterCategoryRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat categoryContent;

  @NonNull
  public final HorizontalScrollView scrollview;

  /**
   * categoryContent comes before scrollview, in alphabetical order; a subclass must pass views in
   * that order.
   */
  protected FilterCategoryRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat categoryContent, HorizontalScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContent = categoryContent;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FilterCategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  @NonNull
  public static FilterCategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, cast to this type through
    // the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the unattached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  @NonNull
  public static FilterCategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row is returned free of any view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_row_layout, null, false, component);
  }

  public static FilterCategoryRowLayoutBinding bind(@NonNull View view) {
    // Binds an existing row view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  public static FilterCategoryRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding returned for this view and layout id to be of this class.
    return (FilterCategoryRowLayoutBinding)bind(component, view, R.layout.filter_category_row_layout);
  }
}
