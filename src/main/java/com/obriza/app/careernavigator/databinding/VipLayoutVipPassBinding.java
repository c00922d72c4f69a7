/*
 * Gives typed access to the views of the vip_layout_vip_pass layout, plus a bindable user whose
 * username the layout shows. Callers get an instance only through the static inflate or bind
 * methods, which hand the layout id to the data binding library. The library returns the concrete
 * subclass, which fills the final view fields through the protected constructor and implements
 * setUser. After a user is set, the views change on the next rebind pass rather than at once.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser;

public abstract class VipLayoutVipPassBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView passRoot;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final AppCompatImageView qrCodePlaceholder;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ConstraintLayout vipPassRoot;

  /**
   * The current user for the layout. The subclass's setUser writes it and getUser reads it; it
   * stays null until a user is set.
   */
  @Bindable
  protected VipAuthenticatedUser mUser;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views. The
   * view fields are final, so they are fixed here for the binding's whole lifetime.
   */
  protected VipLayoutVipPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View bottomSpace, ImageView downArrow, ImageView logo, TextView name,
      CardView passRoot, AppCompatImageView qrCode, AppCompatImageView qrCodePlaceholder,
      View topSpace, ConstraintLayout vipPassRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomSpace = bottomSpace;
    this.downArrow = downArrow;
    this.logo = logo;
    this.name = name;
    this.passRoot = passRoot;
    this.qrCode = qrCode;
    this.qrCodePlaceholder = qrCodePlaceholder;
    this.topSpace = topSpace;
    this.vipPassRoot = vipPassRoot;
  }

  public abstract void setUser(@Nullable VipAuthenticatedUser user);

  @Nullable
  public VipAuthenticatedUser getUser() {
    return mUser;
  }

  @NonNull
  public static VipLayoutVipPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. Every inflate and bind variant uses the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLayoutVipPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipLayoutVipPassBinding>inflateInternal(inflater, R.layout.vip_layout_vip_pass, root, attachToRoot, component);
  }

  @NonNull
  public static VipLayoutVipPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLayoutVipPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<VipLayoutVipPassBinding>inflateInternal(inflater, R.layout.vip_layout_vip_pass, null, false, component);
  }

  public static VipLayoutVipPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipLayoutVipPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one. The view must be the
    // root of vip_layout_vip_pass.
    return (VipLayoutVipPassBinding)bind(component, view, R.layout.vip_layout_vip_pass);
  }
}
