/*
 * Declares handles to the sign-up layout's included app bar binding and its ViewPager2, behind
 * static inflate and bind helpers. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls the
 * ViewDataBinding helper with the activity_vip_sign_up layout id and casts the result. The class
 * is abstract, so instances come only from these helpers.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obriza.app.careernavigator.R;

@SuppressWarnings("unused")
public abstract class ActivityVipSignUpBinding extends ViewDataBinding {
  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final ViewPager2 signUpPager;

  /**
   * Both views arrive already found and are only stored here. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityVipSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VipAppBarBinding appBarLayout, ViewPager2 signUpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.signUpPager = signUpPager;
  }

  @NonNull
  public static ActivityVipSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false, and
    // it receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityVipSignUpBinding>inflateInternal(inflater, R.layout.activity_vip_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityVipSignUpBinding>inflateInternal(inflater, R.layout.activity_vip_sign_up, null, false, component);
  }

  public static ActivityVipSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the object built for this layout id is a subclass of this type.
    return (ActivityVipSignUpBinding)bind(component, view, R.layout.activity_vip_sign_up);
  }
}
