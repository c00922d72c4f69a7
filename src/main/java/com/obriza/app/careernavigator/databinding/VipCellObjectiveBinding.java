/*
 * Declares the views of an objective cell, namely checkbox, title, objective icon, more-arrow and
 * two dividers, along with one bindable VipObjective variable. setObjective is abstract and left
 * to the implementation, while getObjective returns the stored protected field. The static inflate
 * and bind overloads load vip_cell_objective through ViewDataBinding, and the ones without a
 * component use DataBindingUtil's default.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.data.VipObjective;

public abstract class VipCellObjectiveBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * The checkbox is AppCompatCheckBox and the icon is AppCompatImageView, so the fields expose the
   * AppCompat types.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final AppCompatImageView objectiveIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @Bindable
  protected VipObjective mObjective;

  /**
   * The six views are stored as final fields and are not null after construction.
   */
  protected VipCellObjectiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, AppCompatCheckBox checkbox, ImageView moreArrow,
      AppCompatImageView objectiveIcon, TextView title, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.checkbox = checkbox;
    this.moreArrow = moreArrow;
    this.objectiveIcon = objectiveIcon;
    this.title = title;
    this.topDivider = topDivider;
  }

  public abstract void setObjective(@Nullable VipObjective objective);

  @Nullable
  public VipObjective getObjective() {
    return mObjective;
  }

  /**
   * attachToRoot decides whether the cell is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static VipCellObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipCellObjectiveBinding>inflateInternal(inflater, R.layout.vip_cell_objective, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to apply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipCellObjectiveBinding>inflateInternal(inflater, R.layout.vip_cell_objective, null, false, component);
  }

  /**
   * This binds an already inflated view, which must come from vip_cell_objective for the cast to
   * hold.
   */
  public static VipCellObjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellObjectiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipCellObjectiveBinding)bind(component, view, R.layout.vip_cell_objective);
  }
}
