/*
 * Binds the activity_vip_account_settings layout, holding the ConstraintLayout root, a
 * RecyclerView and the included app bar wrapped in its own VipAppBarBinding. inflate inflates
 * without attaching, optionally adds the root to the parent, and then calls bind. bind looks up
 * each required id and throws a NullPointerException naming the first one that is absent.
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
 * A view binding class for the {@code activity_vip_account_settings.xml} layout file.
 */
public final class ActivityVipAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView list;

  private ActivityVipAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipAppBarBinding appBarLayout, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The include's root is found as a plain View and only then wrapped in its binding.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Runs before the list lookup, so the app bar binding is built even when the list then turns
      // out to be missing.
      VipAppBarBinding binding_appBarLayout = VipAppBarBinding.bind(appBarLayout);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityVipAccountSettingsBinding((ConstraintLayout) rootView,
          binding_appBarLayout, list);
    }
    // id still holds the lookup that failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
