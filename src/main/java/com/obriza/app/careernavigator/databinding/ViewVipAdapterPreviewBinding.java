/*
 * Abstract binding for the preview layout that holds five of its views as final fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the library returns an instance for that layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so the two paths differ only in
 * which component is used.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class ViewVipAdapterPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView activitySubtitle;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView graphic;

  @NonNull
  public final ImageView icon;

  /**
   * A subclass passes the views in this order after looking them up. _localFieldCount goes
   * straight to ViewDataBinding, which sizes its observed-field tracking with it.
   */
  protected ViewVipAdapterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activitySubtitle, TextView activityTitle, TextView count, ImageView graphic,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySubtitle = activitySubtitle;
    this.activityTitle = activityTitle;
    this.count = count;
    this.graphic = graphic;
    this.icon = icon;
  }

  @NonNull
  public static ViewVipAdapterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipAdapterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so a null root with attachToRoot false
    // gives a detached view.
    return ViewDataBinding.<ViewVipAdapterPreviewBinding>inflateInternal(inflater, R.layout.view_vip_adapter_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVipAdapterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipAdapterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no layout params from a container.
    return ViewDataBinding.<ViewVipAdapterPreviewBinding>inflateInternal(inflater, R.layout.view_vip_adapter_preview, null, false, component);
  }

  public static ViewVipAdapterPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVipAdapterPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ViewVipAdapterPreviewBinding)bind(component, view, R.layout.view_vip_adapter_preview);
  }
}
