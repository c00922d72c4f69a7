/*
 * Declares typed, final handles to the views of the sign-in layout, such as the username and
 * password fields, the sign-in and sign-up controls and the confirm-account fragment container,
 * plus the included app bar as its own binding. The class is abstract, so instances come only from
 * its static inflate and bind helpers. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload calls
 * the ViewDataBinding helper with the activity_vip_sign_in layout id and returns the result as
 * this type.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout;
import com.obriza.app.careernavigator.vip.widget.VipEditText;

@SuppressWarnings("unused")
public abstract class ActivityVipSignInBinding extends ViewDataBinding {
  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final FragmentContainerView confirmAccountContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final VipEditText passwordField;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final VipButtonLayout signInButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final VipEditText usernameField;

  @NonNull
  public final ImageView vipOnboardingIcon;

  @NonNull
  public final TextView welcome;

  /**
   * All views arrive already found and are only stored here. _localFieldCount tells the base class
   * how many observed fields to track; the subclass passes 1, for the app bar.
   */
  protected ActivityVipSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VipAppBarBinding appBarLayout, FragmentContainerView confirmAccountContainer,
      ConstraintLayout content, LinearLayout footer, Button forgotPassword, Guideline middle,
      VipEditText passwordField, ScrollView scrollview, VipButtonLayout signInButton,
      Button signUpButton, TextView signUpText, VipEditText usernameField,
      ImageView vipOnboardingIcon, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.confirmAccountContainer = confirmAccountContainer;
    this.content = content;
    this.footer = footer;
    this.forgotPassword = forgotPassword;
    this.middle = middle;
    this.passwordField = passwordField;
    this.scrollview = scrollview;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.signUpText = signUpText;
    this.usernameField = usernameField;
    this.vipOnboardingIcon = vipOnboardingIcon;
    this.welcome = welcome;
  }

  @NonNull
  public static ActivityVipSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false, and
    // it receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityVipSignInBinding>inflateInternal(inflater, R.layout.activity_vip_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ActivityVipSignInBinding>inflateInternal(inflater, R.layout.activity_vip_sign_in, null, false, component);
  }

  public static ActivityVipSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the object built for this layout id is a subclass of this type.
    return (ActivityVipSignInBinding)bind(component, view, R.layout.activity_vip_sign_in);
  }
}
