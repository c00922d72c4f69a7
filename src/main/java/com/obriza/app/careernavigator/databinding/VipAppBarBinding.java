/*
 * Abstract binding for the app-bar layout that exposes its root LinearLayout, toolbar, logo image
 * and status text. Inflation and binding overloads all pass the same layout id to ViewDataBinding.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the fields by calling the protected constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class VipAppBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final TextView vipToolbarStatusText;

  /**
   * The four views must arrive in this order; the subclass reads them from fixed slots of its
   * bindings array.
   */
  protected VipAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBarLayout, Toolbar toolbar, ImageView vipLogo,
      TextView vipToolbarStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.vipLogo = vipLogo;
    this.vipToolbarStatusText = vipToolbarStatusText;
  }

  @NonNull
  public static VipAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<VipAppBarBinding>inflateInternal(inflater, R.layout.vip_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static VipAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<VipAppBarBinding>inflateInternal(inflater, R.layout.vip_app_bar, null, false, component);
  }

  public static VipAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding returned for this layout id being a VipAppBarBinding.
    return (VipAppBarBinding)bind(component, view, R.layout.vip_app_bar);
  }
}
