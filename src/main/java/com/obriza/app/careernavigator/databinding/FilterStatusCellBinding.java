/*
 * Abstract data-binding type for filter_status_cell that holds a divider view and the
 * AppCompatTextView filterCount. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin asks
 * ViewDataBinding to inflate or bind R.layout.filter_status_cell and narrows the result to this
 * type. The concrete subclass supplies the two views through the protected constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class FilterStatusCellBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView filterCount;

  protected FilterStatusCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView filterCount) {
    // The superclass keeps the root and component; this class only stores the two child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filterCount = filterCount;
  }

  @NonNull
  public static FilterStatusCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterStatusCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, the returned tree is sized for root but not
    // added to it.
    return ViewDataBinding.<FilterStatusCellBinding>inflateInternal(inflater, R.layout.filter_status_cell, root, attachToRoot, component);
  }

  @NonNull
  public static FilterStatusCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterStatusCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FilterStatusCellBinding>inflateInternal(inflater, R.layout.filter_status_cell, null, false, component);
  }

  @NonNull
  public static FilterStatusCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterStatusCellBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the concrete binding for filter_status_cell;
    // passing a view from another layout breaks the cast.
    return (FilterStatusCellBinding)bind(component, view, R.layout.filter_status_cell);
  }
}
