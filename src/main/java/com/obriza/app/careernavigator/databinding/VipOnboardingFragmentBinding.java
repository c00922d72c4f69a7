/*
 * Gives typed handles for the vip_onboarding_fragment layout: three nested constraint layouts, a
 * text view, sign-up and skip buttons, and an icon. Instances come only from the static inflate
 * and bind methods, which pass the layout id to the data binding library. The library builds the
 * concrete subclass, which fills the fields through the protected constructor. The binding exposes
 * views but holds no variables.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class VipOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button signUp;

  @NonNull
  public final Button skip;

  @NonNull
  public final ImageView vipOnboardingIcon;

  /**
   * The parameter order must match the slot order in which the subclass reads its mapped-view
   * array.
   */
  protected VipOnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, ConstraintLayout container, ConstraintLayout content,
      TextView contentText, Button signUp, Button skip, ImageView vipOnboardingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.container = container;
    this.content = content;
    this.contentText = contentText;
    this.signUp = signUp;
    this.skip = skip;
    this.vipOnboardingIcon = vipOnboardingIcon;
  }

  @NonNull
  public static VipOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the library's default component; the view attaches to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipOnboardingFragmentBinding>inflateInternal(inflater, R.layout.vip_onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VipOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<VipOnboardingFragmentBinding>inflateInternal(inflater, R.layout.vip_onboarding_fragment, null, false, component);
  }

  public static VipOnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipOnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of vip_onboarding_fragment instead of inflating a new one.
    return (VipOnboardingFragmentBinding)bind(component, view, R.layout.vip_onboarding_fragment);
  }
}
