/*
 * Base type for bindings of brochure_footer. Its static inflate and bind methods pass
 * R.layout.brochure_footer to ViewDataBinding helpers, with the default component from
 * DataBindingUtil unless the caller gives one; the constructor only forwards its arguments.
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
 * Data binding base for brochure_footer: a closing row with no bound views.
 */
public abstract class BrochureFooterBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and count of observed local fields chosen by the subclass.
   */
  protected BrochureFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BrochureFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the footer to root; false uses root only for layout parameters.
    return ViewDataBinding.<BrochureFooterBinding>inflateInternal(inflater, R.layout.brochure_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the footer is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<BrochureFooterBinding>inflateInternal(inflater, R.layout.brochure_footer, null, false, component);
  }

  public static BrochureFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from brochure_footer; the cast relies on that layout id
    // producing a BrochureFooterBinding.
    return (BrochureFooterBinding)bind(component, view, R.layout.brochure_footer);
  }
}
