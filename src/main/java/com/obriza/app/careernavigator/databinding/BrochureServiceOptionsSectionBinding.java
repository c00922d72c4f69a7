/*
 * Binds the brochure_service_options_section layout to two typed fields, a separator view and a
 * plain TextView. The class is abstract: inflate builds the view tree from the layout id and
 * returns the concrete subclass that ViewDataBinding creates for it. bind attaches to a tree that
 * was already inflated.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class BrochureServiceOptionsSectionBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  /**
   * This is a framework TextView, not the AppCompatTextView used by the text fields of the other
   * section bindings.
   */
  @NonNull
  public final TextView text;

  protected BrochureServiceOptionsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separator, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.text = text;
  }

  @NonNull
  public static BrochureServiceOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater apply the root element's layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureServiceOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrochureServiceOptionsSectionBinding>inflateInternal(inflater, R.layout.brochure_service_options_section, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureServiceOptionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureServiceOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrochureServiceOptionsSectionBinding>inflateInternal(inflater, R.layout.brochure_service_options_section, null, false, component);
  }

  public static BrochureServiceOptionsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureServiceOptionsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This deprecated overload takes an explicit component; the non-deprecated bind supplies the
    // default one.
    return (BrochureServiceOptionsSectionBinding)bind(component, view, R.layout.brochure_service_options_section);
  }
}
