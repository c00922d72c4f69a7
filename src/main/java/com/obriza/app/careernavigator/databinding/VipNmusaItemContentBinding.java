/*
 * Gives typed handles for the seven views of the vip_nmusa_item_content layout; it has no bindable
 * variables. The static inflate and bind methods pass that layout id to the data binding library.
 * The library creates the concrete subclass and supplies the views to the protected constructor.
 * Because the fields are public and final, callers reach the views directly but cannot replace
 * them.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class VipNmusaItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arContentIcon;

  @NonNull
  public final AppCompatImageView arLockIcon;

  @NonNull
  public final ImageView arReticle;

  @NonNull
  public final ImageView arWarningIcon;

  @NonNull
  public final ImageView nmusaItemImage;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView vipLogoSmall;

  /**
   * The subclass must pass the views in this parameter order. Each view is stored once and never
   * replaced.
   */
  protected VipNmusaItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arContentIcon, AppCompatImageView arLockIcon, ImageView arReticle,
      ImageView arWarningIcon, ImageView nmusaItemImage, CircularProgressIndicator progressBar,
      AppCompatImageView vipLogoSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arContentIcon = arContentIcon;
    this.arLockIcon = arLockIcon;
    this.arReticle = arReticle;
    this.arWarningIcon = arWarningIcon;
    this.nmusaItemImage = nmusaItemImage;
    this.progressBar = progressBar;
    this.vipLogoSmall = vipLogoSmall;
  }

  @NonNull
  public static VipNmusaItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form inflates into root, attaching only when attachToRoot is true, and
    // uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipNmusaItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipNmusaItemContentBinding>inflateInternal(inflater, R.layout.vip_nmusa_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static VipNmusaItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipNmusaItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This parentless form returns the root view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<VipNmusaItemContentBinding>inflateInternal(inflater, R.layout.vip_nmusa_item_content, null, false, component);
  }

  public static VipNmusaItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipNmusaItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from vip_nmusa_item_content instead of inflating a new one.
    return (VipNmusaItemContentBinding)bind(component, view, R.layout.vip_nmusa_item_content);
  }
}
