/*
 * Wraps the brochure_section_header layout, whose only bound view is the findRecruiterButton text
 * view. The concrete subclass BrochureSectionHeaderBindingImpl passes that view into the protected
 * constructor after mapping the layout. Callers reach it through the static inflate methods, which
 * build the layout from its id, or the bind methods, which attach to an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class BrochureSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView findRecruiterButton;

  protected BrochureSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView findRecruiterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findRecruiterButton = findRecruiterButton;
  }

  @NonNull
  public static BrochureSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component, which is null when none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrochureSectionHeaderBinding>inflateInternal(inflater, R.layout.brochure_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrochureSectionHeaderBinding>inflateInternal(inflater, R.layout.brochure_section_header, null, false, component);
  }

  public static BrochureSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for a view inflated from brochure_section_header, and
    // the cast narrows the ViewDataBinding result to this type.
    return (BrochureSectionHeaderBinding)bind(component, view, R.layout.brochure_section_header);
  }
}
