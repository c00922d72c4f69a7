/*
 * Gives typed access to the views of the forgot-password screen layout: the included app bar, an
 * email input, a reset button and two text views. Static factories inflate
 * R.layout.activity_vip_forgot_password or attach to an existing tree. Overloads without a
 * component use the library's default binding component and forward to the deprecated overloads
 * that accept one, and those overloads make the ViewDataBinding call.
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

public abstract class ActivityVipForgotPasswordBinding extends ViewDataBinding {
  /**
   * The app bar is reached through its own binding object, because the layout pulls it in with an
   * include.
   */
  @NonNull
  public final VipAppBarBinding appBar;

  @NonNull
  public final VipEditText emailField;

  @NonNull
  public final VipButtonLayout resetPassword;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is the order the concrete subclass passes them in; _localFieldCount sizes
   * the base class's table of observed slots.
   */
  protected ActivityVipForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBar, VipEditText emailField,
      VipButtonLayout resetPassword, TextView superTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emailField = emailField;
    this.resetPassword = resetPassword;
    this.superTitle = superTitle;
    this.title = title;
  }

  @NonNull
  public static ActivityVipForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_vip_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root view
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_vip_forgot_password, null, false, component);
  }

  public static ActivityVipForgotPasswordBinding bind(@NonNull View view) {
    // Builds the binding around an already inflated view; that view should be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which registered binding class to build around view before
    // the cast.
    return (ActivityVipForgotPasswordBinding)bind(component, view, R.layout.activity_vip_forgot_password);
  }
}
