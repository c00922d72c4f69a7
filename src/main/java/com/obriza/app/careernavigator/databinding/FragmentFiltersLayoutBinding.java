/*
 * Declares the filters screen's fields (apply and reset buttons and the filter list) and the
 * static factories that return a binding for fragment_filters_layout. The non-deprecated inflate
 * and bind overloads add DataBindingUtil.getDefaultComponent() and call the deprecated versions.
 * Those pass the layout id to ViewDataBinding, which inflates or finds the views and returns the
 * concrete subclass. The subclass constructor sets each final field once.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

/**
 * Binding for fragment_filters_layout: the filters list with its apply and reset buttons.
 */
public abstract class FragmentFiltersLayoutBinding extends ViewDataBinding {
  /**
   * Button the caller wires to apply the chosen filters; no listener is attached in this binding.
   */
  @NonNull
  public final android.widget.Button apply;

  /**
   * Callers supply the adapter for the filter rows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterList;

  @NonNull
  public final android.widget.Button reset;

  /**
   * The view arguments are in alphabetical field order (apply, filterList, reset), which the
   * subclass must follow when casting slots.
   */
  protected FragmentFiltersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button apply,
      androidx.recyclerview.widget.RecyclerView filterList,
      android.widget.Button reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.filterList = filterList;
    this.reset = reset;
  }

  @NonNull
  public static FragmentFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only provides layout
    // params.
    return ViewDataBinding.<FragmentFiltersLayoutBinding>inflateInternal(inflater, R.layout.fragment_filters_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout params.
    return ViewDataBinding.<FragmentFiltersLayoutBinding>inflateInternal(inflater, R.layout.fragment_filters_layout, null, false, component);
  }

  @NonNull
  public static FragmentFiltersLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a fragment_filters_layout inflation and casts the generic result to
    // this type.
    return (FragmentFiltersLayoutBinding)bind(component, view, R.layout.fragment_filters_layout);
  }
}
