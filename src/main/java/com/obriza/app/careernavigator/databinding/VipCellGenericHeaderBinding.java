/*
 * Holds typed references to the root and four child views of the vip_cell_generic_header layout: a
 * title between a top and a bottom subtitle, plus a button. Static methods inflate that layout or
 * attach to an existing view from it. There is no bindable variable, so callers fill the views
 * through the public fields.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class VipCellGenericHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final Button button;

  /**
   * The root of the layout, the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topSubtitle;

  protected VipCellGenericHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSubtitle, Button button, ConstraintLayout constraintRoot, TextView title,
      TextView topSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSubtitle = bottomSubtitle;
    this.button = button;
    this.constraintRoot = constraintRoot;
    this.title = title;
    this.topSubtitle = topSubtitle;
  }

  /**
   * With attachToRoot false, adding the root is left to the caller, while the parent still
   * supplies layout parameters.
   */
  @NonNull
  public static VipCellGenericHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation variants reach inflateInternal with vip_cell_generic_header, so the layout id
   * and this class must stay in step.
   */
  @NonNull
  @Deprecated
  public static VipCellGenericHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipCellGenericHeaderBinding>inflateInternal(inflater, R.layout.vip_cell_generic_header, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellGenericHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the root's layout attributes are not resolved
   * against a parent.
   */
  @NonNull
  @Deprecated
  public static VipCellGenericHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipCellGenericHeaderBinding>inflateInternal(inflater, R.layout.vip_cell_generic_header, null, false, component);
  }

  /**
   * Attaches to an already inflated header view; the cast assumes the view came from this layout.
   */
  public static VipCellGenericHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellGenericHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipCellGenericHeaderBinding)bind(component, view, R.layout.vip_cell_generic_header);
  }
}
