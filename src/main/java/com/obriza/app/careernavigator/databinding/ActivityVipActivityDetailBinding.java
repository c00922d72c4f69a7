/*
 * Binds the VIP activity detail layout to typed fields: a ConstraintLayout root, an included app
 * bar and a content RecyclerView. Both inflate methods inflate the layout and pass the result to
 * bind. bind looks up each required child in turn and builds no binding if one is missing.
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

public final class ActivityVipActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView contentList;

  private ActivityVipActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipAppBarBinding appBarLayout, @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters for that parent
    // without adding it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The app bar is looked up before the content list, so when both are missing the exception
    // names the app bar.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      VipAppBarBinding binding_appBarLayout = VipAppBarBinding.bind(appBarLayout);

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // The cast fails if the bound root is not a ConstraintLayout.
      return new ActivityVipActivityDetailBinding((ConstraintLayout) rootView, binding_appBarLayout,
          contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
