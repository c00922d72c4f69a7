/*
 * Gives typed access to the views of the delete-account screen layout, and offers static factories
 * that either inflate that layout or wrap a view tree that is already inflated. Each inflate and
 * bind overload without a component argument fetches the library's default binding component and
 * forwards to the overload that takes one. That overload calls ViewDataBinding with
 * R.layout.activity_vip_delete_account. A concrete subclass finds the views and hands them to the
 * protected constructor, which only stores them.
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

public abstract class ActivityVipDeleteAccountBinding extends ViewDataBinding {
  /**
   * The included app bar comes in as its own binding object, not as a plain view, so its inner
   * views are reached through that object.
   */
  @NonNull
  public final VipAppBarBinding appBar;

  @NonNull
  public final VipButtonLayout deleteAccount;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView farewellMessage;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks;
   * the view arguments are stored as given.
   */
  protected ActivityVipDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBar, VipButtonLayout deleteAccount,
      TextView errorMessage, TextView farewellMessage, TextView superTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.deleteAccount = deleteAccount;
    this.errorMessage = errorMessage;
    this.farewellMessage = farewellMessage;
    this.superTitle = superTitle;
    this.title = title;
  }

  @NonNull
  public static ActivityVipDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so with attachToRoot false the caller still has to add the
    // returned root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_vip_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller places it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_vip_delete_account, null, false, component);
  }

  public static ActivityVipDeleteAccountBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one; the view should be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class registered for that layout
    // and build it around view.
    return (ActivityVipDeleteAccountBinding)bind(component, view, R.layout.activity_vip_delete_account);
  }
}
