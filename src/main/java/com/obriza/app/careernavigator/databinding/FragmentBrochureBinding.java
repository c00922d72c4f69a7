/*
 * Abstract data-binding type for fragment_brochure that exposes a LinearLayout, a RecyclerView and
 * a MaterialToolbar as public final fields. The public inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and call deprecated overloads. Those give
 * R.layout.fragment_brochure to ViewDataBinding, which builds or maps the views and returns the
 * concrete binding cast to this type. A subclass provides the located views through the protected
 * constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriza.app.careernavigator.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentBrochureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The views are stored exactly as passed, so a subclass must supply contentLayout, contentList
   * and topAppBar in this order.
   */
  protected FragmentBrochureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView contentList, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentBrochureBinding>inflateInternal(inflater, R.layout.fragment_brochure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentBrochureBinding>inflateInternal(inflater, R.layout.fragment_brochure, null, false, component);
  }

  @NonNull
  public static FragmentBrochureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrochureBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast if view was not inflated from fragment_brochure, because bind picks the
    // binding class by layout id.
    return (FragmentBrochureBinding)bind(component, view, R.layout.fragment_brochure);
  }
}
