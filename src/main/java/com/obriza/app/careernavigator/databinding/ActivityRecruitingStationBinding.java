/*
 * Declares the abstract data binding for activity_recruiting_station, exposing two included
 * bindings (the app bar and the content section) plus a ScrollView. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and every path ends in the data binding runtime with
 * this layout id.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class ActivityRecruitingStationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final ContentRecruitingStationBinding content;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The included bindings and the ScrollView arrive already located by the subclass;
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected ActivityRecruitingStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBarLayout, ContentRecruitingStationBinding content,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityRecruitingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRecruitingStationBinding>inflateInternal(inflater, R.layout.activity_recruiting_station, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the resulting root is detached.
    return ViewDataBinding.<ActivityRecruitingStationBinding>inflateInternal(inflater, R.layout.activity_recruiting_station, null, false, component);
  }

  public static ActivityRecruitingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitingStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated; the cast assumes the view came from this layout.
    return (ActivityRecruitingStationBinding)bind(component, view, R.layout.activity_recruiting_station);
  }
}
