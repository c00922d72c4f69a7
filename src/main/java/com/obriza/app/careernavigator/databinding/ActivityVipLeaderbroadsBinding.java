/*
 * Binds the views of the activity_vip_leaderbroads layout to typed fields for a screen with an app
 * bar include and a RecyclerView list. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by ID, wraps the app bar with VipAppBarBinding.bind and builds
 * the instance through the private constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

/**
 * Holds the views of activity_vip_leaderbroads; every field is set or bind throws.
 */
public final class ActivityVipLeaderbroadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView listView;

  private ActivityVipLeaderbroadsBinding(@NonNull LinearLayout rootView,
      @NonNull VipAppBarBinding appBarLayout, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLeaderbroadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLeaderbroadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, and the attach is then
    // done by hand, so bind sees the same root either way. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_vip_leaderbroads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLeaderbroadsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view while id still holds that view's ID, so
    // the error names it. Example: if app_bar_layout is found but listView is not, id is
    // R.id.listView when the message is built.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      VipAppBarBinding binding_appBarLayout = VipAppBarBinding.bind(appBarLayout);

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityVipLeaderbroadsBinding((LinearLayout) rootView, binding_appBarLayout,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
