/*
 * Declares the abstract data binding for the activity_nmusa_ar_collection_item layout, exposing
 * the included app bar binding, a RecyclerView and a FragmentContainerView as final fields. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The instance returned is a concrete subclass picked by
 * the data binding runtime, which locates the views and hands them to the constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obriza.app.careernavigator.R;

public abstract class ActivityNmusaArCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView nmusaItemRecyclerView;

  @NonNull
  public final FragmentContainerView viparObjectScanningContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already located, so this constructor only stores them.
   */
  protected ActivityNmusaArCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBarLayout, RecyclerView nmusaItemRecyclerView,
      FragmentContainerView viparObjectScanningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.nmusaItemRecyclerView = nmusaItemRecyclerView;
    this.viparObjectScanningContainer = viparObjectScanningContainer;
  }

  @NonNull
  public static ActivityNmusaArCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNmusaArCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, attaching it to root only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<ActivityNmusaArCollectionItemBinding>inflateInternal(inflater, R.layout.activity_nmusa_ar_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNmusaArCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNmusaArCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityNmusaArCollectionItemBinding>inflateInternal(inflater, R.layout.activity_nmusa_ar_collection_item, null, false, component);
  }

  public static ActivityNmusaArCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNmusaArCollectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id for a view that is already inflated; the cast assumes the
    // view was inflated from this layout.
    return (ActivityNmusaArCollectionItemBinding)bind(component, view, R.layout.activity_nmusa_ar_collection_item);
  }
}
