/*
 * Exposes the sign-in layout's views as public final fields that the Impl subclass fills from its
 * slot array. Instances come only from the static methods. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind in ViewDataBinding.bind, both with
 * R.layout.activity_vipar_login. Overloads that take no component use DataBindingUtil's default
 * one, and since no variable setters are declared here, callers work with these views directly.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

/**
 * Abstract data-binding base for the AR sign-in prompt: the included app bar, the prompt text and the sign-up and sign-in buttons.
 */
public abstract class ActivityViparLoginBinding extends ViewDataBinding {
  /**
   * Holds the app bar include's binding rather than a view; its views are reached through it.
   */
  @NonNull
  public final AppBarBinding toolbar;

  @NonNull
  public final TextView viparLoginText;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final Button btnSignIn;

  /**
   * The Impl passes 1 as _localFieldCount, the observed slot for the toolbar include.
   */
  protected ActivityViparLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding toolbar, TextView viparLoginText, Button btnSignUp, Button btnSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viparLoginText = viparLoginText;
    this.btnSignUp = btnSignUp;
    this.btnSignIn = btnSignIn;
  }

  @NonNull
  public static ActivityViparLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViparLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding made for this layout.
    return ViewDataBinding.<ActivityViparLoginBinding>inflateInternal(inflater, R.layout.activity_vipar_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViparLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViparLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityViparLoginBinding>inflateInternal(inflater, R.layout.activity_vipar_login, null, false, component);
  }

  public static ActivityViparLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViparLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the layout ID passed
    // is this class's own.
    return (ActivityViparLoginBinding)bind(component, view, R.layout.activity_vipar_login);
  }
}
