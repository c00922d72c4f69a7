/*
 * Declares the favorites screen's view fields (list, toolbar and empty-state text) and the static
 * factories that return a binding for fragment_favorites_layout. Each inflate or bind overload
 * without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand R.layout.fragment_favorites_layout to
 * ViewDataBinding, which inflates or looks up the views and creates the concrete subclass. That
 * subclass's constructor fills the final fields once, and they are not reassigned afterwards.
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
 * Binding for fragment_favorites_layout: the favorite careers list, or a hint when there are none.
 */
public abstract class FragmentFavoritesLayoutBinding extends ViewDataBinding {
  /**
   * Holds the list of favorite careers; the binding only supplies the view, and callers attach its
   * adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView favoritesList;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar favoritesToolbar;

  /**
   * A TextView that callers can show when the list is empty.
   */
  @NonNull
  public final android.widget.TextView noFavoritesText;

  /**
   * The view arguments come in alphabetical order of field name, not layout order, so subclasses
   * must cast each slot to match this signature.
   */
  protected FragmentFavoritesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView favoritesList,
      com.google.android.material.appbar.MaterialToolbar favoritesToolbar,
      android.widget.TextView noFavoritesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesList = favoritesList;
    this.favoritesToolbar = favoritesToolbar;
    this.noFavoritesText = noFavoritesText;
  }

  @NonNull
  public static FragmentFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component instead of asking callers for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFavoritesLayoutBinding>inflateInternal(inflater, R.layout.fragment_favorites_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentFavoritesLayoutBinding>inflateInternal(inflater, R.layout.fragment_favorites_layout, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesLayoutBinding bind(@NonNull View view) {
    // Builds the binding over an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_favorites_layout inflation. The generic result is cast
    // to this type.
    return (FragmentFavoritesLayoutBinding)bind(component, view, R.layout.fragment_favorites_layout);
  }
}
