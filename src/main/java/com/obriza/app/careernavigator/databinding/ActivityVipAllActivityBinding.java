/*
 * Binds the VIP all-activity layout to typed fields: a ScrollView root, an included app bar and a
 * RecyclerView. inflate builds the view tree and hands it to bind, which resolves both required
 * children before creating the binding.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class ActivityVipAllActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView listView;

  private ActivityVipAllActivityBinding(@NonNull ScrollView rootView,
      @NonNull VipAppBarBinding appBarLayout, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAllActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The first lookup that returns null jumps past the return to the throw below. id then holds
    // the failing view's id, and getResourceName turns it into a readable name for the message.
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

      // Reached only once both lookups succeed; the cast needs the root to be a ScrollView.
      return new ActivityVipAllActivityBinding((ScrollView) rootView, binding_appBarLayout,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
