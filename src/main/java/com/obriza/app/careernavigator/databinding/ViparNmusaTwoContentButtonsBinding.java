/*
 * Gives typed access to the vipar_nmusa_two_content_buttons layout: a TabLayout, a Guideline and
 * the tabCareers and tabHistory TabItem entries. The protected constructor stores these once in
 * final fields, and each static factory either inflates the layout through
 * ViewDataBinding.inflateInternal or wraps an existing root through ViewDataBinding.bind, with the
 * overloads lacking a component argument supplying DataBindingUtil.getDefaultComponent().
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ViparNmusaTwoContentButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout nmusaContentTabs;

  /**
   * A Guideline is a ConstraintLayout helper that other views are constrained to; it draws
   * nothing.
   */
  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TabItem tabCareers;

  @NonNull
  public final TabItem tabHistory;

  /**
   * tabCareers and tabHistory share a type, so swapping those two arguments would compile and
   * mislabel the fields.
   */
  protected ViparNmusaTwoContentButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout nmusaContentTabs, Guideline rightGuide, TabItem tabCareers,
      TabItem tabHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nmusaContentTabs = nmusaContentTabs;
    this.rightGuide = rightGuide;
    this.tabCareers = tabCareers;
    this.tabHistory = tabHistory;
  }

  @NonNull
  public static ViparNmusaTwoContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaTwoContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<ViparNmusaTwoContentButtonsBinding>inflateInternal(inflater, R.layout.vipar_nmusa_two_content_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViparNmusaTwoContentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaTwoContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViparNmusaTwoContentButtonsBinding>inflateInternal(inflater, R.layout.vipar_nmusa_two_content_buttons, null, false, component);
  }

  public static ViparNmusaTwoContentButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparNmusaTwoContentButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the base result is cast to this subclass.
    return (ViparNmusaTwoContentButtonsBinding)bind(component, view, R.layout.vipar_nmusa_two_content_buttons);
  }
}
