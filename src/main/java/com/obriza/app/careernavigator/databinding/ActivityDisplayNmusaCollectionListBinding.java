/*
 * Holds the views of the museum collection list screen: the binding of the included app bar and
 * the RecyclerView for the items. Callers inflate the layout, optionally into a parent, or bind a
 * view that was already inflated from it. Every inflate and bind overload ends in the androidx
 * data binding helpers with R.layout.activity_display_nmusa_collection_list, and those helpers
 * build the concrete subclass that fills these fields. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriza.app.careernavigator.R;

/**
 * Abstract data-binding base for the museum collection list: the included app bar and the list of items.
 */
public abstract class ActivityDisplayNmusaCollectionListBinding extends ViewDataBinding {
  /**
   * The app bar is a binding of its own rather than a view, so its views are reached through this
   * field, and its rebinds are driven by this binding.
   */
  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView viparNmusaRecyclerView;

  /**
   * The subclass passes one observed field, which is the included app bar, so the base can relay
   * that include's changes.
   */
  protected ActivityDisplayNmusaCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBarLayout, RecyclerView viparNmusaRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.viparNmusaRecyclerView = viparNmusaRecyclerView;
  }

  @NonNull
  public static ActivityDisplayNmusaCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayNmusaCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayNmusaCollectionListBinding>inflateInternal(inflater, R.layout.activity_display_nmusa_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayNmusaCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayNmusaCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is placed
    // in one.
    return ViewDataBinding.<ActivityDisplayNmusaCollectionListBinding>inflateInternal(inflater, R.layout.activity_display_nmusa_collection_list, null, false, component);
  }

  public static ActivityDisplayNmusaCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayNmusaCollectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_display_nmusa_collection_list, because that
    // layout id picks which binding is built.
    return (ActivityDisplayNmusaCollectionListBinding)bind(component, view, R.layout.activity_display_nmusa_collection_list);
  }
}
