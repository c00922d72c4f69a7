/*
 * Abstract binding for an achievement cell that holds eleven views from its layout and one
 * bindable value, the achievement display object. A concrete subclass implements setAchievement;
 * getAchievement only returns the mAchievement field. Every static inflate and bind overload ends
 * in a ViewDataBinding call with the same layout id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject;

public abstract class VipCellAchievementsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clippingLayout;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @Bindable
  protected VipAchievementDisplayObject mAchievement;

  /**
   * A subclass passes the views in this fixed order, which is also the field order. Swapping two
   * views of the same type, such as the two Guidelines or the TextViews, still compiles but binds
   * the wrong view to each field.
   */
  protected VipCellAchievementsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ImageView bigIcon, AppCompatCheckBox checkbox,
      ConstraintLayout clippingLayout, TextView contentType, Guideline leftGuideline,
      ImageView logo, ProgressBar progressBar, TextView progressText, Guideline rightGuideline,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bigIcon = bigIcon;
    this.checkbox = checkbox;
    this.clippingLayout = clippingLayout;
    this.contentType = contentType;
    this.leftGuideline = leftGuideline;
    this.logo = logo;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  /**
   * Left to the concrete subclass, which decides how a new or null achievement reaches the views.
   */
  public abstract void setAchievement(@Nullable VipAchievementDisplayObject achievement);

  @Nullable
  public VipAchievementDisplayObject getAchievement() {
    return mAchievement;
  }

  @NonNull
  public static VipCellAchievementsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellAchievementsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated cell is added to root; with false, root only supplies
    // layout params when it is non-null.
    return ViewDataBinding.<VipCellAchievementsAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_achievements_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellAchievementsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellAchievementsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the cell comes back with no parent and no parent-derived layout
    // params.
    return ViewDataBinding.<VipCellAchievementsAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_achievements_adapter, null, false, component);
  }

  public static VipCellAchievementsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellAchievementsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this abstract type; the library supplies a concrete instance
    // for this layout id.
    return (VipCellAchievementsAdapterBinding)bind(component, view, R.layout.vip_cell_achievements_adapter);
  }
}
