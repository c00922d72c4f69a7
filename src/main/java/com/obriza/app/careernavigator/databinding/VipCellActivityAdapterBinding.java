/*
 * Declares the view handles and the bindable activity property for the vip_cell_activity_adapter
 * layout, leaving to a subclass how setActivity updates the views. The inflate overloads inflate
 * that layout through inflateInternal, and bind wraps a view that is already inflated. The short
 * forms supply DataBindingUtil's default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject;

public abstract class VipCellActivityAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDate;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout clippingLayout;

  @NonNull
  public final ImageView hex;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds the last object given to setActivity. It is null until then, and getActivity returns it
   * unchanged.
   */
  @Bindable
  protected VipActivityDisplayObject mActivity;

  protected VipCellActivityAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityDate, ImageView background,
      ConstraintLayout bottomLayout, FrameLayout clippingLayout, ImageView hex,
      ImageView logo, FrameLayout logoLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDate = activityDate;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.clippingLayout = clippingLayout;
    this.hex = hex;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.title = title;
  }

  /**
   * The implementation in this document stores the value and schedules a rebind, so the views
   * update later.
   */
  public abstract void setActivity(@Nullable VipActivityDisplayObject activity);

  @Nullable
  public VipActivityDisplayObject getActivity() {
    return mActivity;
  }

  @NonNull
  public static VipCellActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<VipCellActivityAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_activity_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellActivityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<VipCellActivityAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_activity_adapter, null, false, component);
  }

  public static VipCellActivityAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellActivityAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the vip_cell_activity_adapter
    // layout.
    return (VipCellActivityAdapterBinding)bind(component, view, R.layout.vip_cell_activity_adapter);
  }
}
