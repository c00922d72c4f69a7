/*
 * Base type for bindings of brochure_link, holding its one link text view. The static inflate and
 * bind methods pass R.layout.brochure_link to ViewDataBinding helpers, using the default component
 * from DataBindingUtil unless the caller gives one.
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

/**
 * Data binding base for brochure_link: one tappable link row.
 */
public abstract class BrochureLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView link;

  protected BrochureLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; the subclass passes the view it found in its lookup slot 1.
    this.link = link;
  }

  @NonNull
  public static BrochureLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, so a
    // list adapter can attach the row itself.
    return ViewDataBinding.<BrochureLinkBinding>inflateInternal(inflater, R.layout.brochure_link, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<BrochureLinkBinding>inflateInternal(inflater, R.layout.brochure_link, null, false, component);
  }

  public static BrochureLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from brochure_link; the cast relies on that layout id
    // producing a BrochureLinkBinding.
    return (BrochureLinkBinding)bind(component, view, R.layout.brochure_link);
  }
}
