/*
 * View binding for the notification list layout: an app bar include and a RecyclerView. inflate
 * always inflates without attaching and then passes the root to bind. bind finds each required
 * child by ID, wraps the app bar with VipAppBarBinding.bind and builds the instance. A missing
 * child makes bind throw rather than return a partial binding.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

/**
 * Typed holder whose fields are all non-null, since bind creates an instance only after every
 * required view is found.
 */
@SuppressWarnings("unused")
public final class ActivityVipNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView notificationList;

  private ActivityVipNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipAppBarBinding appBarLayout, @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent set layout params while the addView below does the attaching; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_vip_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view with id still set to it, so the message
    // names that view; e.g. if notification_list is absent, the error reports that resource's
    // name.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      VipAppBarBinding binding_appBarLayout = VipAppBarBinding.bind(appBarLayout);

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityVipNotificationListBinding((ConstraintLayout) rootView,
          binding_appBarLayout, notificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
