/*
 * Declares typed, non-null view fields for the notification header cell: title, count, unread
 * text, dismiss-all button and the content container. It declares no bindable variables, so it
 * works purely as a typed lookup of views in vip_cell_notification_header. The static inflate and
 * bind overloads load that layout through ViewDataBinding; those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout;

public abstract class VipCellNotificationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTitle;

  /**
   * This is the app's VipButtonLayout rather than a plain Button, so click handling is whatever
   * that class provides.
   */
  @NonNull
  public final VipButtonLayout dismissAll;

  /**
   * The implementation passes the layout's root view here, so this field and the binding's root
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final TextView notificationsCount;

  @NonNull
  public final TextView unreadText;

  /**
   * No observable fields exist here; the implementation passes 0 for _localFieldCount.
   */
  protected VipCellNotificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTitle, VipButtonLayout dismissAll,
      ConstraintLayout headerContent, TextView notificationsCount, TextView unreadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTitle = contentTitle;
    this.dismissAll = dismissAll;
    this.headerContent = headerContent;
    this.notificationsCount = notificationsCount;
    this.unreadText = unreadText;
  }

  /**
   * attachToRoot decides whether the header is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static VipCellNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipCellNotificationHeaderBinding>inflateInternal(inflater, R.layout.vip_cell_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to apply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipCellNotificationHeaderBinding>inflateInternal(inflater, R.layout.vip_cell_notification_header, null, false, component);
  }

  /**
   * This binds an already inflated view, which must come from vip_cell_notification_header for the
   * cast to hold.
   */
  public static VipCellNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipCellNotificationHeaderBinding)bind(component, view, R.layout.vip_cell_notification_header);
  }
}
