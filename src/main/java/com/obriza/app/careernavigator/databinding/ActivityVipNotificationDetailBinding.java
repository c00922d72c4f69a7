/*
 * Abstract data-binding base for the notification detail screen, giving typed access to the app
 * bar include and the text and time views, which the Impl subclass fills. Every inflate and bind
 * overload ends in a ViewDataBinding helper given this layout's ID. The overloads without a
 * component pass DataBindingUtil's default component. Callers get instances only through these
 * static methods, since the constructor is protected.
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

/**
 * Typed access to the views of activity_vip_notification_detail. appBar is the binding of an
 * included layout, not a view.
 */
public abstract class ActivityVipNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final VipAppBarBinding appBar;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTime;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the Impl passes
   * 1, for the app bar include.
   */
  protected ActivityVipNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBar, TextView notificationText,
      TextView notificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
  }

  @NonNull
  public static ActivityVipNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for this layout.
    return ViewDataBinding.<ActivityVipNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_vip_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attachment, so the caller must add
    // the returned root to a view hierarchy itself.
    return ViewDataBinding.<ActivityVipNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_vip_notification_detail, null, false, component);
  }

  public static ActivityVipNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast holds because the layout ID
    // passed is this class's own layout.
    return (ActivityVipNotificationDetailBinding)bind(component, view, R.layout.activity_vip_notification_detail);
  }
}
