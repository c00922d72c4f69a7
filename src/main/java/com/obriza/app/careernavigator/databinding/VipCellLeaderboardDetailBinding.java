/*
 * Declares the views of a leaderboard detail row: rank, name, score, icon and two dividers. It
 * also holds two bindable variables, a LiveLeaderboardEntry and the NumberFormat used to render
 * its score. The setters are abstract and are filled in by the implementation class, which reads
 * the protected fields during its binding pass. The static inflate and bind helpers resolve the
 * vip_cell_leaderboard_detail layout through ViewDataBinding and return the matching binding
 * instance.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.network.VipServiceAPI;

import java.text.NumberFormat;

public abstract class VipCellLeaderboardDetailBinding extends ViewDataBinding {
  /**
   * This field is protected so the implementation's executeBindings can read it; getData returns
   * it as stored.
   */
  @Bindable
  protected VipServiceAPI.LiveLeaderboardEntry mData;

  /**
   * While this is null, the implementation leaves the score text null even when data is present.
   */
  @Bindable
  protected NumberFormat mNumberFormat;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView score;

  @NonNull
  public final View topDivider;

  /**
   * _localFieldCount is the number of observable fields watched for changes; the implementation
   * passes 0.
   */
  protected VipCellLeaderboardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView icon, TextView name, TextView rank, TextView score,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.name = name;
    this.rank = rank;
    this.score = score;
    this.topDivider = topDivider;
  }

  public abstract void setData(@Nullable VipServiceAPI.LiveLeaderboardEntry data);

  @Nullable
  public VipServiceAPI.LiveLeaderboardEntry getData() {
    return mData;
  }

  public abstract void setNumberFormat(@Nullable NumberFormat numberFormat);

  @Nullable
  public NumberFormat getNumberFormat() {
    return mNumberFormat;
  }

  /**
   * These overloads use the app-wide default DataBindingComponent. With attachToRoot true the row
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static VipCellLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit component and performs the actual inflation for
    // the other overloads.
    return ViewDataBinding.<VipCellLeaderboardDetailBinding>inflateInternal(inflater, R.layout.vip_cell_leaderboard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the row's root element have no parent to apply
    // them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCellLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipCellLeaderboardDetailBinding>inflateInternal(inflater, R.layout.vip_cell_leaderboard_detail, null, false, component);
  }

  /**
   * This binds an already inflated view; it must come from vip_cell_leaderboard_detail for the
   * cast to hold.
   */
  public static VipCellLeaderboardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellLeaderboardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipCellLeaderboardDetailBinding)bind(component, view, R.layout.vip_cell_leaderboard_detail);
  }
}
