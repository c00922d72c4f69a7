/*
 * Gives access to activity_display_arcontent, whose layout exposes no views by name, so the
 * binding is useful mainly for getRoot(). Callers inflate it, optionally into a parent, or bind a
 * view already inflated from that layout. Each path ends in the androidx data binding helpers with
 * R.layout.activity_display_arcontent, and those helpers build the concrete subclass. The
 * overloads that take no component pass DataBindingUtil's default component.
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
 * Abstract data-binding base for activity_display_arcontent, a bare container with no bound views.
 */
public abstract class ActivityDisplayArcontentBinding extends ViewDataBinding {

  /**
   * Passes no views of its own; _localFieldCount comes from the subclass, which observes nothing.
   */
  protected ActivityDisplayArcontentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityDisplayArcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sizes the view, and the caller must add getRoot() to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayArcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayArcontentBinding>inflateInternal(inflater, R.layout.activity_display_arcontent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayArcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayArcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to one.
    return ViewDataBinding.<ActivityDisplayArcontentBinding>inflateInternal(inflater, R.layout.activity_display_arcontent, null, false, component);
  }

  public static ActivityDisplayArcontentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayArcontentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_display_arcontent, because that layout id selects the
    // binding that is built.
    return (ActivityDisplayArcontentBinding)bind(component, view, R.layout.activity_display_arcontent);
  }
}
