/*
 * Holds typed references to the seven views of the fragment_vip_sign_up_create_account layout: two
 * VipEditText fields, a VipButtonLayout, a Button, two TextViews and a ScrollView. Instances come
 * from the inflate overloads, which end in ViewDataBinding.inflateInternal with this layout id, or
 * from bind on a tree already inflated from it. The concrete binding finds the views and passes
 * them, in parameter order, to the protected constructor, which fills each final field once.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout;
import com.obriza.app.careernavigator.vip.widget.VipEditText;

public abstract class FragmentVipSignUpCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final VipEditText emailField;

  @NonNull
  public final VipButtonLayout next;

  @NonNull
  public final VipEditText password;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView welcome;

  /**
   * Only a concrete binding can call this. Every view parameter is assigned straight to its
   * same-named field.
   */
  protected FragmentVipSignUpCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipEditText emailField, VipButtonLayout next, VipEditText password,
      ScrollView scrollview, Button signInButton, TextView title, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.next = next;
    this.password = password;
    this.scrollview = scrollview;
    this.signInButton = signInButton;
    this.title = title;
    this.welcome = welcome;
  }

  /**
   * container supplies the root's layout parameters even when attachToParent is false. The default
   * component is filled in.
   */
  @NonNull
  public static FragmentVipSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Endpoint for the container-taking forms. The layout id is fixed here.
   */
  @Deprecated
  @NonNull
  public static FragmentVipSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipSignUpCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_vip_sign_up_create_account, container, attachToParent, component);
  }

  /**
   * No parent is used, so the returned root has no layout parameters yet.
   */
  @NonNull
  public static FragmentVipSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipSignUpCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_vip_sign_up_create_account, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout, starting from its root view.
   */
  public static FragmentVipSignUpCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects this binding type, and the generic result is cast to it.
   */
  @Deprecated
  public static FragmentVipSignUpCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVipSignUpCreateAccountBinding)bind(component, view, R.layout.fragment_vip_sign_up_create_account);
  }
}
