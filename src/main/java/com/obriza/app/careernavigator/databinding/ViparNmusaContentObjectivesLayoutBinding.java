/*
 * Binds the vipar_nmusa_content_objectives_layout layout, exposing its display text and two image
 * views. The abstract class only stores the views, handed to its protected constructor by the
 * concrete binding the library picks, and routes every inflate and bind overload to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class ViparNmusaContentObjectivesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nmusaObjectDisplayText;

  @NonNull
  public final ImageView nmusaObjectiveCompletedImageView;

  @NonNull
  public final ImageView nmusaObjectiveCompletedOutline;

  /**
   * Both image views share the ImageView type, so the order nmusaObjectiveCompletedImageView then
   * nmusaObjectiveCompletedOutline must match the caller or the two fields trade places silently.
   */
  protected ViparNmusaContentObjectivesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nmusaObjectDisplayText,
      ImageView nmusaObjectiveCompletedImageView, ImageView nmusaObjectiveCompletedOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nmusaObjectDisplayText = nmusaObjectDisplayText;
    this.nmusaObjectiveCompletedImageView = nmusaObjectiveCompletedImageView;
    this.nmusaObjectiveCompletedOutline = nmusaObjectiveCompletedOutline;
  }

  @NonNull
  public static ViparNmusaContentObjectivesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaContentObjectivesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparNmusaContentObjectivesLayoutBinding>inflateInternal(inflater, R.layout.vipar_nmusa_content_objectives_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViparNmusaContentObjectivesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaContentObjectivesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViparNmusaContentObjectivesLayoutBinding>inflateInternal(inflater, R.layout.vipar_nmusa_content_objectives_layout, null, false, component);
  }

  public static ViparNmusaContentObjectivesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparNmusaContentObjectivesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViparNmusaContentObjectivesLayoutBinding)bind(component, view, R.layout.vipar_nmusa_content_objectives_layout);
  }
}
