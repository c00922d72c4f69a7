/*
 * Declares the view fields for the search layout and the static factories that produce them. Each
 * inflate or bind call ends in the data binding runtime, which inflates or wraps the
 * fragment_search layout and returns the subclass with these fields filled. The overloads without
 * a component pass the default component from DataBindingUtil, and the deprecated ones take it
 * explicitly.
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
 * Binding for fragment_search: the careers search field with the filters button and its badge.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badge;

  @NonNull
  public final androidx.appcompat.widget.SearchView careerSearch;

  @NonNull
  public final android.widget.LinearLayout careerSearchHolder;

  @NonNull
  public final android.widget.ImageButton filtersButton;

  /**
   * The subclass calls this with the views it looked up; _localFieldCount is how many observable
   * fields the binding tracks, and the subclass passes 0.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView badge,
      androidx.appcompat.widget.SearchView careerSearch,
      android.widget.LinearLayout careerSearchHolder,
      android.widget.ImageButton filtersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.careerSearch = careerSearch;
    this.careerSearchHolder = careerSearchHolder;
    this.filtersButton = filtersButton;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until a caller
    // adds it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding by this layout id, so the view must be the root of
    // fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
