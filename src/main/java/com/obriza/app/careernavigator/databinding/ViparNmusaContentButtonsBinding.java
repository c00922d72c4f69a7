/*
 * Holds the TabLayout of the vipar_nmusa_content_buttons layout and gives static factories that
 * inflate that layout or bind to an existing instance of it. The three-argument and one-argument
 * inflate calls and the one-argument bind forward DataBindingUtil.getDefaultComponent() to their
 * component-taking forms, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ViparNmusaContentButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout nmusaContentTabs;

  /**
   * Only the tab bar is stored; _localFieldCount goes straight to the base class as its count of
   * observed fields.
   */
  protected ViparNmusaContentButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout nmusaContentTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nmusaContentTabs = nmusaContentTabs;
  }

  @NonNull
  public static ViparNmusaContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root, when not null, only for the
    // new root's layout params.
    return ViewDataBinding.<ViparNmusaContentButtonsBinding>inflateInternal(inflater, R.layout.vipar_nmusa_content_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViparNmusaContentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViparNmusaContentButtonsBinding>inflateInternal(inflater, R.layout.vipar_nmusa_content_buttons, null, false, component);
  }

  public static ViparNmusaContentButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparNmusaContentButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViparNmusaContentButtonsBinding)bind(component, view, R.layout.vipar_nmusa_content_buttons);
  }
}
