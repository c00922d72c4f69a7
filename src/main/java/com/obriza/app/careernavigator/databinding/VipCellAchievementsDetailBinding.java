/*
 * Declares the view handles and the bindable achievement property for the
 * vip_cell_achievements_detail layout, leaving to a subclass how setAchievement reaches the views.
 * Every inflate overload ends in inflateInternal with that layout, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
 * The constructor only stores the views it is given; finding them is left to the caller.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class VipCellAchievementsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FrameLayout clippingLayout;

  /**
   * constraintRoot, contentType, logo and rightGuideline are looked up by id only, and the
   * subclass in this document sets no values on them.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Holds the last object given to setAchievement. It stays null until then, and getAchievement
   * returns it as it is.
   */
  @Bindable
  protected VipAchievementDisplayObject mAchievement;

  protected VipCellAchievementsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ImageView bigIcon,
      AppCompatCheckBox checkbox, FrameLayout clippingLayout,
      ConstraintLayout constraintRoot, TextView contentType, ImageView logo,
      ProgressBar progressBar, TextView progressText, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bigIcon = bigIcon;
    this.checkbox = checkbox;
    this.clippingLayout = clippingLayout;
    this.constraintRoot = constraintRoot;
    this.contentType = contentType;
    this.logo = logo;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rightGuideline = rightGuideline;
  }

  /**
   * The implementation in this document stores the value and schedules a rebind, so the views
   * change later, not inside this call.
   */
  public abstract void setAchievement(@Nullable VipAchievementDisplayObject achievement);

  @Nullable
  public VipAchievementDisplayObject getAchievement() {
    return mAchievement;
  }

  @NonNull
  public static VipCellAchievementsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellAchievementsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VipCellAchievementsDetailBinding>inflateInternal(inflater, R.layout.vip_cell_achievements_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellAchievementsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellAchievementsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<VipCellAchievementsDetailBinding>inflateInternal(inflater, R.layout.vip_cell_achievements_detail, null, false, component);
  }

  public static VipCellAchievementsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellAchievementsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the vip_cell_achievements_detail
    // layout.
    return (VipCellAchievementsDetailBinding)bind(component, view, R.layout.vip_cell_achievements_detail);
  }
}
