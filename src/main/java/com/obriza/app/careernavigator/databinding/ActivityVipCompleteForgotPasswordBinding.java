/*
 * Declares typed view fields for the VIP complete-forgot-password layout under the data binding
 * library, with static factories that inflate or bind that layout. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. The twin
 * calls into ViewDataBinding and casts the result back to this type. A subclass fills the fields
 * by passing the views to the protected constructor.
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

public abstract class ActivityVipCompleteForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final VipAppBarBinding appBar;

  @NonNull
  public final VipButtonLayout changePasswordButton;

  @NonNull
  public final VipEditText confirmCode;

  @NonNull
  public final VipEditText emailField;

  @NonNull
  public final VipEditText newPassword;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The view arguments are stored as given.
   */
  protected ActivityVipCompleteForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBar, VipButtonLayout changePasswordButton,
      VipEditText confirmCode, VipEditText emailField, VipEditText newPassword,
      TextView superTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.changePasswordButton = changePasswordButton;
    this.confirmCode = confirmCode;
    this.emailField = emailField;
    this.newPassword = newPassword;
    this.superTitle = superTitle;
    this.title = title;
  }

  @NonNull
  public static ActivityVipCompleteForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCompleteForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot goes straight to the library's inflater, so any attaching happens inside
    // inflateInternal.
    return (ActivityVipCompleteForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_complete_forgot_password, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityVipCompleteForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCompleteForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return (ActivityVipCompleteForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_complete_forgot_password, null, false, _bindingComponent);
  }

  public static ActivityVipCompleteForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCompleteForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The static ViewDataBinding.bind returns the binding for this layout id from the view. The
    // cast assumes the view was inflated from activity_vip_complete_forgot_password.
    return (ActivityVipCompleteForgotPasswordBinding)bind(_bindingComponent, view, R.layout.activity_vip_complete_forgot_password);
  }
}
