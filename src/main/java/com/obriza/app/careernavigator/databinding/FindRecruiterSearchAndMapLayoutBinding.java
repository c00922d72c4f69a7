/*
 * Abstract data-binding type for find_recruiter_search_and_map_layout. It exposes two
 * FragmentContainerView slots, one for recruiter search and one for the recruiter map, together
 * with the ConstraintLayout recruiterView and a MaterialToolbar. Every public inflate or bind
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That
 * overload asks ViewDataBinding to inflate or map the layout and casts the binding it returns.
 * FindRecruiterSearchAndMapLayoutBindingImpl locates the views and hands them to the protected
 * constructor, which stores them in public final fields.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obriza.app.careernavigator.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FindRecruiterSearchAndMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentRecruiterSearch;

  @NonNull
  public final FragmentContainerView recruiterMap;

  @NonNull
  public final ConstraintLayout recruiterView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The four views are taken in alphabetical field order. The subclass must match this order when
   * it picks each view from its bindings array.
   */
  protected FindRecruiterSearchAndMapLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentRecruiterSearch,
      FragmentContainerView recruiterMap, ConstraintLayout recruiterView,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecruiterSearch = fragmentRecruiterSearch;
    this.recruiterMap = recruiterMap;
    this.recruiterView = recruiterView;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FindRecruiterSearchAndMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindRecruiterSearchAndMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built. With attachToRoot true, the tree is
    // also added to root.
    return ViewDataBinding.<FindRecruiterSearchAndMapLayoutBinding>inflateInternal(inflater, R.layout.find_recruiter_search_and_map_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FindRecruiterSearchAndMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindRecruiterSearchAndMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root where it is
    // needed.
    return ViewDataBinding.<FindRecruiterSearchAndMapLayoutBinding>inflateInternal(inflater, R.layout.find_recruiter_search_and_map_layout, null, false, component);
  }

  @NonNull
  public static FindRecruiterSearchAndMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindRecruiterSearchAndMapLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to find_recruiter_search_and_map_layout; otherwise bind returns another
    // class and this cast throws.
    return (FindRecruiterSearchAndMapLayoutBinding)bind(component, view, R.layout.find_recruiter_search_and_map_layout);
  }
}
