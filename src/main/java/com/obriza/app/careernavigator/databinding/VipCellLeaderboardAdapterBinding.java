/*
 * Holds typed references to the views of the vip_cell_leaderboard_adapter layout together with the
 * bindable leaderboard data. Static methods inflate the layout or attach to an existing view from
 * it. setLeaderboardData is left to a subclass, while getLeaderboardData returns the stored field,
 * which may be null.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject;

public abstract class VipCellLeaderboardAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout clippingLayout;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final TextView leaderboardScore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yourScoreText;

  @Bindable
  protected VipLeaderboardDisplayObject mLeaderboardData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already located and cast.
   */
  protected VipCellLeaderboardAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ConstraintLayout clippingLayout,
      TextView contentType, TextView leaderboardScore, ImageView logo, TextView title,
      TextView yourScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clippingLayout = clippingLayout;
    this.contentType = contentType;
    this.leaderboardScore = leaderboardScore;
    this.logo = logo;
    this.title = title;
    this.yourScoreText = yourScoreText;
  }

  public abstract void setLeaderboardData(@Nullable VipLeaderboardDisplayObject leaderboardData);

  @Nullable
  public VipLeaderboardDisplayObject getLeaderboardData() {
    return mLeaderboardData;
  }

  /**
   * With attachToRoot false, adding the root is left to the caller, while the parent still
   * supplies layout parameters.
   */
  @NonNull
  public static VipCellLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path reaches inflateInternal with the leaderboard layout id, which ties this
   * class to that layout.
   */
  @NonNull
  @Deprecated
  public static VipCellLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipCellLeaderboardAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_leaderboard_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the root's layout attributes are not resolved
   * against a parent.
   */
  @NonNull
  @Deprecated
  public static VipCellLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipCellLeaderboardAdapterBinding>inflateInternal(inflater, R.layout.vip_cell_leaderboard_adapter, null, false, component);
  }

  /**
   * Wraps an already inflated leaderboard view; the cast assumes the view came from this layout.
   */
  public static VipCellLeaderboardAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellLeaderboardAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VipCellLeaderboardAdapterBinding)bind(component, view, R.layout.vip_cell_leaderboard_adapter);
  }
}
