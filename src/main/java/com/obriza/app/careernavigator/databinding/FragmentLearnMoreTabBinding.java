/*
 * Declares the learn-more tab's two views, a RecyclerView and a MaterialToolbar, and the static
 * factories that inflate fragment_learn_more_tab or bind over an existing view. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those call ViewDataBinding with the layout id, and the concrete subclass's constructor
 * fills both final fields once.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.obriza.app.careernavigator.R;

/**
 * Data binding base for fragment_learn_more_tab: the toolbar and the list of brochure sections.
 */
public abstract class FragmentLearnMoreTabBinding extends ViewDataBinding {
  /**
   * Callers attach an adapter to show the list content.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The view arguments follow alphabetical field order: recyclerView, then topAppBar.
   */
  protected FragmentLearnMoreTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentLearnMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params to the inflated view.
    return ViewDataBinding.<FragmentLearnMoreTabBinding>inflateInternal(inflater, R.layout.fragment_learn_more_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the tab detached, without parent layout params.
    return ViewDataBinding.<FragmentLearnMoreTabBinding>inflateInternal(inflater, R.layout.fragment_learn_more_tab, null, false, component);
  }

  public static FragmentLearnMoreTabBinding bind(@NonNull View view) {
    // Builds a binding over an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnMoreTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_learn_more_tab inflation. The result is cast to this
    // type.
    return (FragmentLearnMoreTabBinding)bind(component, view, R.layout.fragment_learn_more_tab);
  }
}
