/*
 * Declares typed view fields for the VIP confirm-new-email layout: an included app bar, two
 * VipEditText fields, two titles and a VipButtonLayout. The static inflate and bind methods only
 * route to the data binding library with this layout id, supplying DataBindingUtil's default
 * component when none is given. Each casts the library's result to this type. A subclass supplies
 * the views through the protected constructor.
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
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout;
import com.obriza.app.careernavigator.vip.widget.VipEditText;

public abstract class ActivityVipConfirmNewEmailBinding extends ViewDataBinding {
  @NonNull
  public final VipAppBarBinding appBar;

  @NonNull
  public final VipEditText confirmCode;

  @NonNull
  public final VipEditText emailDisplay;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final VipButtonLayout updateEmail;

  /**
   * emailDisplay comes after confirmCode in the argument list, and subclasses must pass views in
   * that order. The base class receives the component, root and observed field count unchanged.
   */
  protected ActivityVipConfirmNewEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBar, VipEditText confirmCode,
      VipEditText emailDisplay, TextView superTitle, TextView title,
      VipButtonLayout updateEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confirmCode = confirmCode;
    this.emailDisplay = emailDisplay;
    this.superTitle = superTitle;
    this.title = title;
    this.updateEmail = updateEmail;
  }

  @NonNull
  public static ActivityVipConfirmNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipConfirmNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityVipConfirmNewEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_confirm_new_email, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityVipConfirmNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipConfirmNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and no attaching, the returned root is not yet in any view hierarchy.
    return (ActivityVipConfirmNewEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_confirm_new_email, null, false, _bindingComponent);
  }

  public static ActivityVipConfirmNewEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipConfirmNewEmailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view was inflated from activity_vip_confirm_new_email.
    return (ActivityVipConfirmNewEmailBinding)bind(_bindingComponent, view, R.layout.activity_vip_confirm_new_email);
  }
}
