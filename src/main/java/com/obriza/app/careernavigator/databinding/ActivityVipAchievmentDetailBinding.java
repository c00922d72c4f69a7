/*
 * Binds the activity_vip_achievment_detail layout under a ConstraintLayout root: a RecyclerView of
 * achievement details, the included app bar as a VipAppBarBinding, and a FragmentContainerView.
 * The inflate overloads inflate without attaching, optionally attach to the parent, and defer to
 * bind. bind checks the three ids in a fixed order and either builds the binding or throws naming
 * the first missing id.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class ActivityVipAchievmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView achievementDetailsList;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final FragmentContainerView vipQrScanningContainer;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityVipAchievmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achievementDetailsList, @NonNull VipAppBarBinding appBarLayout,
      @NonNull FragmentContainerView vipQrScanningContainer) {
    this.rootView = rootView;
    this.achievementDetailsList = achievementDetailsList;
    this.appBarLayout = appBarLayout;
    this.vipQrScanningContainer = vipQrScanningContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAchievmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAchievmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_vip_achievment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAchievmentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both the list and the app bar are missing, the message names the
      // list.
      id = R.id.achievement_details_list;
      RecyclerView achievementDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (achievementDetailsList == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Wraps the found app bar view in its own binding before the container lookup.
      VipAppBarBinding binding_appBarLayout = VipAppBarBinding.bind(appBarLayout);

      id = R.id.vip_qr_scanning_container;
      // This is the last required view; if it is missing, the app bar binding already built is
      // discarded.
      FragmentContainerView vipQrScanningContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipQrScanningContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVipAchievmentDetailBinding((ConstraintLayout) rootView,
          achievementDetailsList, binding_appBarLayout, vipQrScanningContainer);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
