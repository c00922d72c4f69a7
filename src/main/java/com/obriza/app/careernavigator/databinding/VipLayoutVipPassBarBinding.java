/*
 * Gives typed access to the pass bar's name TextView and to the user whose data the bar shows. The
 * static inflate and bind overloads create a binding for R.layout.vip_layout_vip_pass_bar, the
 * plain ones delegating to the deprecated ones with the default binding component. Callers change
 * the user through setUser, which a concrete subclass implements so that the next binding pass
 * writes the new name.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

/**
 * Abstract so the layout's concrete binding supplies setUser and the binding pass; this class
 * keeps mUser and the view reference.
 */
public abstract class VipLayoutVipPassBarBinding extends ViewDataBinding {
  /**
   * Receives the user's username on each binding pass that sees the user changed.
   */
  @NonNull
  public final TextView name;

  /**
   * The signed-in user whose name the bar shows. Change it through setUser so the bar is rebound.
   */
  @Bindable
  protected com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser mUser;

  protected VipLayoutVipPassBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Implementations store the user and request a rebind; null is accepted.
   */
  public abstract void setUser(@Nullable com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser user);

  /**
   * Returns the last user given to setUser, or null if none was set; the view may still show the
   * previous name until the pending pass runs.
   */
  @Nullable
  public com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser getUser() {
    return mUser;
  }

  /**
   * With attachToRoot true the bar is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static VipLayoutVipPassBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLayoutVipPassBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipLayoutVipPassBarBinding>inflateInternal(inflater, R.layout.vip_layout_vip_pass_bar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static VipLayoutVipPassBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLayoutVipPassBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VipLayoutVipPassBarBinding>inflateInternal(inflater, R.layout.vip_layout_vip_pass_bar, null, false, component);
  }

  public static VipLayoutVipPassBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an existing tree rather than inflating; view is expected to be the root of an inflated
   * vip_layout_vip_pass_bar.
   */
  @Deprecated
  public static VipLayoutVipPassBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipLayoutVipPassBarBinding)bind(component, view, R.layout.vip_layout_vip_pass_bar);
  }
}
