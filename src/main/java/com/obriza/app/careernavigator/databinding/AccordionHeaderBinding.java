/*
 * Holds the two views of the accordion_header layout and offers two ways to get them: inflating
 * the layout, or binding a view already inflated from it. Every overload ends in the androidx data
 * binding helpers with R.layout.accordion_header, and those helpers build the concrete binding
 * that fills these final fields. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriza.app.careernavigator.R;

/**
 * Data binding base for accordion_header: the title of an accordion and its arrow.
 */
public abstract class AccordionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accordionControl;

  @NonNull
  public final AppCompatTextView accordionTitle;

  /**
   * Only subclasses call this, passing views already found in the inflated layout;
   * _localFieldCount tells the base how many observed fields the subclass tracks.
   */
  protected AccordionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView accordionControl, AppCompatTextView accordionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accordionControl = accordionControl;
    this.accordionTitle = accordionTitle;
  }

  @NonNull
  public static AccordionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccordionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccordionHeaderBinding>inflateInternal(inflater, R.layout.accordion_header, root, attachToRoot, component);
  }

  @NonNull
  public static AccordionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccordionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<AccordionHeaderBinding>inflateInternal(inflater, R.layout.accordion_header, null, false, component);
  }

  public static AccordionHeaderBinding bind(@NonNull View view) {
    // The view must come from accordion_header, because the layout id passed on decides which
    // binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccordionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccordionHeaderBinding)bind(component, view, R.layout.accordion_header);
  }
}
