/*
 * Holds typed references to the seventeen views of the fragment_vip_sign_up_confirm_account
 * layout. Among them are six VipEditText inputs, two VipButtonLayout controls, a plain Button and
 * a ScrollView. Instances come from an inflate overload, each of which reaches
 * ViewDataBinding.inflateInternal with that layout id, or from bind over a tree already inflated
 * from it. The concrete binding locates the views and passes them, in parameter order, to the
 * protected constructor, which sets each final field once.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout;
import com.obriza.app.careernavigator.vip.widget.VipEditText;

public abstract class FragmentVipSignUpConfirmAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  /**
   * Declared as an ImageView, so the field type exposes no checked state. Any checked state must
   * be kept by the caller.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final VipEditText confirmCode;

  @NonNull
  public final VipEditText dateOfBirth;

  @NonNull
  public final VipEditText firstName;

  @NonNull
  public final TextView havingTrouble;

  @NonNull
  public final VipEditText lastName;

  /**
   * A VipButtonLayout rather than a Button, so its click and enabled behaviour come from that
   * widget class.
   */
  @NonNull
  public final VipButtonLayout next;

  @NonNull
  public final Button previous;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final VipButtonLayout resendCode;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final VipEditText vipName;

  @NonNull
  public final TextView waiverText;

  @NonNull
  public final VipEditText zip;

  /**
   * Protected, so only a concrete binding calls it, with views already found. The parameter order
   * must match the argument order at that call site, or views would land in the wrong fields.
   */
  protected FragmentVipSignUpConfirmAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementText, ImageView checkbox, VipEditText confirmCode,
      VipEditText dateOfBirth, VipEditText firstName, TextView havingTrouble, VipEditText lastName,
      VipButtonLayout next, Button previous, TextView privacyText, VipButtonLayout resendCode,
      ScrollView scrollview, TextView superTitle, TextView title, VipEditText vipName,
      TextView waiverText, VipEditText zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.checkbox = checkbox;
    this.confirmCode = confirmCode;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.havingTrouble = havingTrouble;
    this.lastName = lastName;
    this.next = next;
    this.previous = previous;
    this.privacyText = privacyText;
    this.resendCode = resendCode;
    this.scrollview = scrollview;
    this.superTitle = superTitle;
    this.title = title;
    this.vipName = vipName;
    this.waiverText = waiverText;
    this.zip = zip;
  }

  /**
   * Typical fragment entry point. container gives the root its layout parameters even when
   * attachToParent is false. The default binding component is supplied from DataBindingUtil.
   */
  @NonNull
  public static FragmentVipSignUpConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared endpoint for the container-taking overloads. It fixes the layout id, so every instance
   * maps this one resource.
   */
  @Deprecated
  @NonNull
  public static FragmentVipSignUpConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipSignUpConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_vip_sign_up_confirm_account, container, attachToParent, component);
  }

  /**
   * No parent is used, so the root is returned detached and without layout parameters.
   */
  @NonNull
  public static FragmentVipSignUpConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the container form, but with null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentVipSignUpConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipSignUpConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_vip_sign_up_confirm_account, null, false, component);
  }

  /**
   * For a tree already inflated from this layout. The view should be its root, and the default
   * component is used.
   */
  public static FragmentVipSignUpConfirmAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through ViewDataBinding with this layout id. The generic result is cast
   * to this type.
   */
  @Deprecated
  public static FragmentVipSignUpConfirmAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVipSignUpConfirmAccountBinding)bind(component, view, R.layout.fragment_vip_sign_up_confirm_account);
  }
}
