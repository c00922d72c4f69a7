/*
 * Binds the _career_detail_requirements_data layout to two text views, number and text. inflate
 * builds the layout from its id, and bind wraps an existing view. Both return the concrete
 * subclass that ViewDataBinding creates, which fills the fields through the protected constructor.
 * Overloads without a component delegate using DataBindingUtil's default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class CareerDetailRequirementsDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView text;

  protected CareerDetailRequirementsDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView number, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.text = text;
  }

  @NonNull
  public static CareerDetailRequirementsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerDetailRequirementsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes an explicit component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<CareerDetailRequirementsDataBinding>inflateInternal(inflater, R.layout._career_detail_requirements_data, root, attachToRoot, component);
  }

  @NonNull
  public static CareerDetailRequirementsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerDetailRequirementsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareerDetailRequirementsDataBinding>inflateInternal(inflater, R.layout._career_detail_requirements_data, null, false, component);
  }

  public static CareerDetailRequirementsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerDetailRequirementsDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from _career_detail_requirements_data, cast to this
    // class.
    return (CareerDetailRequirementsDataBinding)bind(component, view, R.layout._career_detail_requirements_data);
  }
}
