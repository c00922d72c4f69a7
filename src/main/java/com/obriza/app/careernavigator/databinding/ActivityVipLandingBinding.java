/*
 * Gives typed access to the views of the landing screen layout. Three included layouts are exposed
 * as binding objects (app bar, pass and pass bar), next to text views, an image button, linear
 * layouts, a guideline and two fragment containers. Static factories inflate
 * R.layout.activity_vip_landing or wrap an existing tree. Overloads without a component fetch the
 * default binding component and forward to the overloads that take one. The concrete subclass
 * locates each view and passes it to the protected constructor, which only assigns the fields.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obriza.app.careernavigator.R;

public abstract class ActivityVipLandingBinding extends ViewDataBinding {
  /**
   * Because the app bar is included, it is held as a binding object, and the included views are
   * reached through it.
   */
  @NonNull
  public final VipAppBarBinding appBarLayout;

  /**
   * A ConstraintLayout guideline, which positions other views and shows no content.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final TextView hello;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final LinearLayout notificationsBackground;

  @NonNull
  public final TextView notificationsCount;

  /**
   * pass and passBar are included layouts held as bindings, so each one's views are reached
   * through its own object.
   */
  @NonNull
  public final VipLayoutVipPassBinding pass;

  @NonNull
  public final VipLayoutVipPassBarBinding passBar;

  @NonNull
  public final ImageButton updateAccount;

  @NonNull
  public final TextView username;

  /**
   * The two FragmentContainerView fields are host views that fragments are placed into; they hold
   * no content until a fragment is added.
   */
  @NonNull
  public final FragmentContainerView vipLocationPermissionContainer;

  @NonNull
  public final FragmentContainerView vipQrScanningContainer;

  /**
   * The arguments arrive in alphabetical field order, not in the order the views sit in the
   * layout, so the subclass must match this list exactly.
   */
  protected ActivityVipLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VipAppBarBinding appBarLayout, Guideline bottom, LinearLayout galleryLayout, TextView hello,
      AppCompatImageView notificationIcon, LinearLayout notificationsBackground,
      TextView notificationsCount, VipLayoutVipPassBinding pass, VipLayoutVipPassBarBinding passBar,
      ImageButton updateAccount, TextView username, FragmentContainerView vipLocationPermissionContainer,
      FragmentContainerView vipQrScanningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.galleryLayout = galleryLayout;
    this.hello = hello;
    this.notificationIcon = notificationIcon;
    this.notificationsBackground = notificationsBackground;
    this.notificationsCount = notificationsCount;
    this.pass = pass;
    this.passBar = passBar;
    this.updateAccount = updateAccount;
    this.username = username;
    this.vipLocationPermissionContainer = vipLocationPermissionContainer;
    this.vipQrScanningContainer = vipQrScanningContainer;
  }

  @NonNull
  public static ActivityVipLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies only the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipLandingBinding>inflateInternal(inflater, R.layout.activity_vip_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root, for example as
    // the activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipLandingBinding>inflateInternal(inflater, R.layout.activity_vip_landing, null, false, component);
  }

  public static ActivityVipLandingBinding bind(@NonNull View view) {
    // Wraps an already inflated landing layout root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which registered binding class to construct around view
    // before the cast.
    return (ActivityVipLandingBinding)bind(component, view, R.layout.activity_vip_landing);
  }
}
