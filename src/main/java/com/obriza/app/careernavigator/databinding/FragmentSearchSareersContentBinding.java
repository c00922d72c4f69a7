/*
 * Holds the content layout's views: a fragment container for the search bar, the results list, a
 * progress bar and an empty-results text. It also provides the factories that create the binding.
 * Every inflate or bind overload ends in the data binding runtime with the
 * fragment_search_sareers_content layout id, and the runtime returns the subclass with these
 * fields set. Overloads without a component use DataBindingUtil's default one.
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
 * Binding for fragment_search_sareers_content: the search bar fragment above the careers list, with loading and empty states.
 */
public abstract class FragmentSearchSareersContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyResultsText;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView searchFragment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultsList;

  /**
   * The subclass passes the views in field order, with _localFieldCount 0 since nothing is
   * observed.
   */
  protected FragmentSearchSareersContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyResultsText,
      android.widget.ProgressBar loadingIndicator,
      androidx.fragment.app.FragmentContainerView searchFragment,
      androidx.recyclerview.widget.RecyclerView searchResultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultsText = emptyResultsText;
    this.loadingIndicator = loadingIndicator;
    this.searchFragment = searchFragment;
    this.searchResultsList = searchResultsList;
  }

  @NonNull
  public static FragmentSearchSareersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSareersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentSearchSareersContentBinding>inflateInternal(inflater, R.layout.fragment_search_sareers_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSareersContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSareersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters from a parent until a caller
    // adds it.
    return ViewDataBinding.<FragmentSearchSareersContentBinding>inflateInternal(inflater, R.layout.fragment_search_sareers_content, null, false, component);
  }

  @NonNull
  public static FragmentSearchSareersContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSareersContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding by this layout id, so the view must be the root of that
    // layout.
    return (FragmentSearchSareersContentBinding)bind(component, view, R.layout.fragment_search_sareers_content);
  }
}
