/*
 * Holds typed references to the views of the vip_cell_alternate_achievements_adapter layout and to
 * the bindable achievement, and offers static entry points that either inflate that layout or
 * attach to a view already inflated from it. Every entry point ends in inflateInternal or bind
 * with the same layout id. The concrete subclass assigns the views and turns the achievement it is
 * given into images, text and visibility.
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
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject;

public abstract class VipCellAlternateAchievementsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout clippingLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final TextView objectivesEarned;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView title;

  @Bindable
  protected VipAchievementDisplayObject mAchievement;

  /**
   * The views arrive already located and cast. _localFieldCount is the number of observable fields
   * the base class tracks, and the subclass passes 0.
   */
  protected VipCellAlternateAchievementsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ImageView bigIcon, ImageView checkbox,
      FrameLayout clippingLayout, ConstraintLayout constraintRoot, TextView contentType,
      TextView objectivesEarned, TextView progressText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bigIcon = bigIcon;
    this.checkbox = checkbox;
    this.clippingLayout = clippingLayout;
    this.constraintRoot = constraintRoot;
    this.contentType = contentType;
    this.objectivesEarned = objectivesEarned;
    this.progressText = progressText;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted; the
   * next pass then shows no title, a hidden checkbox and progress built from 0 and 0.
   */
  public abstract void setAchievement(@Nullable VipAchievementDisplayObject achievement);

  @Nullable
  public VipAchievementDisplayObject getAchievement() {
    return mAchievement;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller must add the returned root itself.
   */
  @NonNull
  public static VipCellAlternateAchievementsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellAlternateAchievementsAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VipCellAlternateAchievementsAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_alternate_achievements_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the root's layout attributes have no parent
   * to be resolved against.
   */
  @NonNull
  public static VipCellAlternateAchievementsAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellAlternateAchievementsAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VipCellAlternateAchievementsAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_alternate_achievements_adapter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the view really came from it.
   */
  public static VipCellAlternateAchievementsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellAlternateAchievementsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VipCellAlternateAchievementsAdapterBinding)bind(component, view, R.layout.vip_cell_alternate_achievements_adapter);
  }
}
