/*
 * Binds the views of the VIP achievements list layout to typed fields: a ScrollView root, an
 * included app bar, a RecyclerView and a fragment container. Both inflate methods end in bind, and
 * callers may also call bind directly on a root they already inflated. bind resolves each required
 * child by id and throws if any is absent. The constructor is private and only bind calls it, so
 * every instance holds all four views.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class ActivityVipAchivementsListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the app bar's own binding, which VipAppBarBinding.bind builds from the view found under
   * app_bar_layout.
   */
  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FragmentContainerView vipQrScanningContainer;

  private ActivityVipAchivementsListBinding(@NonNull ScrollView rootView,
      @NonNull VipAppBarBinding appBarLayout, @NonNull RecyclerView listView,
      @NonNull FragmentContainerView vipQrScanningContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listView = listView;
    this.vipQrScanningContainer = vipQrScanningContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAchivementsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout parameters for the root. The
   * addView below does the attaching, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVipAchivementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_achivements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAchivementsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A null lookup breaks out of this block, skips the constructor and reaches the throw with id
    // still holding the lookup that failed. For example, a layout without listView fails with a
    // message naming listView's resource name.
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

      id = R.id.vip_qr_scanning_container;
      FragmentContainerView vipQrScanningContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipQrScanningContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ScrollView root.
      return new ActivityVipAchivementsListBinding((ScrollView) rootView, binding_appBarLayout,
          listView, vipQrScanningContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
