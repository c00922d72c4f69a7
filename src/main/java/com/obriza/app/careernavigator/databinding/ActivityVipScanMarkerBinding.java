/*
 * Wraps the activity_vip_scan_marker layout so callers reach its root ConstraintLayout and the
 * included app bar's own binding without looking views up themselves. Both inflate overloads
 * inflate the layout and hand the root to bind. bind finds the app_bar_layout child, binds it as a
 * VipAppBarBinding and stores both in final fields, which never change after construction.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

@SuppressWarnings("unused")
public final class ActivityVipScanMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  private ActivityVipScanMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipAppBarBinding appBarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipScanMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipScanMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // attachment is decided below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip_scan_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipScanMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing, falling through to the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      VipAppBarBinding binding_appBarLayout = VipAppBarBinding.bind(appBarLayout);

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVipScanMarkerBinding((ConstraintLayout) rootView, binding_appBarLayout);
    }
    // id still holds the lookup that failed, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
