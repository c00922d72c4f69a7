/*
 * Holds typed references to the three views of the brochure_link_section layout: a divider, a
 * LinearLayoutCompat named links and a title text view. Callers reach those views through these
 * references instead of looking them up. Instances come from the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding. The concrete subclass built there fills the fields
 * through the protected constructor. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class BrochureLinkSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat links;

  @NonNull
  public final AppCompatTextView title;

  protected BrochureLinkSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayoutCompat links, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.links = links;
    this.title = title;
  }

  @NonNull
  public static BrochureLinkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureLinkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrochureLinkSectionBinding>inflateInternal(inflater, R.layout.brochure_link_section, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureLinkSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureLinkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and LayoutInflater
    // ignores the layout params declared on the layout's root element.
    return ViewDataBinding.<BrochureLinkSectionBinding>inflateInternal(inflater, R.layout.brochure_link_section, null, false, component);
  }

  public static BrochureLinkSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureLinkSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from brochure_link_section, looked
    // up by that layout id.
    return (BrochureLinkSectionBinding)bind(component, view, R.layout.brochure_link_section);
  }
}
