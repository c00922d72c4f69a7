/*
 * Declares handles to the views of the account-update layout: the name and email fields with their
 * update buttons, the delete and export controls, the titles, the scroll view and a guideline,
 * plus the included app bar binding. The class is abstract, so instances come only from its static
 * helpers. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls the
 * ViewDataBinding helper with the activity_vip_update_info layout id and casts the result to this
 * type.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout;
import com.obriza.app.careernavigator.vip.widget.VipEditText;

@SuppressWarnings("unused")
public abstract class ActivityVipUpdateInfoBinding extends ViewDataBinding {
  @NonNull
  public final VipAppBarBinding appBarLayout;

  /**
   * deleteAccount is typed as AppCompatButton, while export, updateName and updateEmail are
   * VipButtonLayout; code that handles them must use the matching type.
   */
  @NonNull
  public final AppCompatButton deleteAccount;

  @NonNull
  public final VipEditText emailField;

  @NonNull
  public final VipButtonLayout export;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final VipEditText nameField;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final VipButtonLayout updateEmail;

  @NonNull
  public final TextView updateInfoSuperTitle;

  @NonNull
  public final TextView updateInfoTitle;

  @NonNull
  public final VipButtonLayout updateName;

  /**
   * Fields are stored exactly as passed. _localFieldCount tells the base class how many observed
   * fields to track; the subclass passes 1, for the app bar.
   */
  protected ActivityVipUpdateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBarLayout, AppCompatButton deleteAccount,
      VipEditText emailField, VipButtonLayout export, Guideline middleGuide, VipEditText nameField,
      ScrollView scrollView, VipButtonLayout updateEmail, TextView updateInfoSuperTitle,
      TextView updateInfoTitle, VipButtonLayout updateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.deleteAccount = deleteAccount;
    this.emailField = emailField;
    this.export = export;
    this.middleGuide = middleGuide;
    this.nameField = nameField;
    this.scrollView = scrollView;
    this.updateEmail = updateEmail;
    this.updateInfoSuperTitle = updateInfoSuperTitle;
    this.updateInfoTitle = updateInfoTitle;
    this.updateName = updateName;
  }

  @NonNull
  public static ActivityVipUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false, and
    // it receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityVipUpdateInfoBinding>inflateInternal(inflater, R.layout.activity_vip_update_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityVipUpdateInfoBinding>inflateInternal(inflater, R.layout.activity_vip_update_info, null, false, component);
  }

  /**
   * The layout id tells the library which binding to build for view.
   */
  public static ActivityVipUpdateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the object built for this layout id is a subclass of this type.
    return (ActivityVipUpdateInfoBinding)bind(component, view, R.layout.activity_vip_update_info);
  }
}
