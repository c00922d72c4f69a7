/*
 * Gives typed access to the views of the leaderboard detail layout: the included app bar binding,
 * a RecyclerView for the entries, an error text and a progress indicator. Static factories inflate
 * R.layout.activity_vip_leaderboard_detail or wrap a tree that is already inflated. Overloads
 * without a component fetch the default binding component and forward to the deprecated overloads,
 * which call ViewDataBinding. A subclass supplies the located views to the protected constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriza.app.careernavigator.R;

public abstract class ActivityVipLeaderboardDetailBinding extends ViewDataBinding {
  /**
   * The included app bar is held as its own binding, so its views are reached through this object.
   */
  @NonNull
  public final VipAppBarBinding appBar;

  /**
   * The RecyclerView only becomes useful once its user sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Stores the given references; _localFieldCount sizes the base class's table of observed slots
   * for change callbacks.
   */
  protected ActivityVipLeaderboardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBar, RecyclerView contentList,
      TextView errorMessage, ProgressBar loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentList = contentList;
    this.errorMessage = errorMessage;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static ActivityVipLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipLeaderboardDetailBinding>inflateInternal(inflater, R.layout.activity_vip_leaderboard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (no parent, attachToRoot false), so the caller must place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipLeaderboardDetailBinding>inflateInternal(inflater, R.layout.activity_vip_leaderboard_detail, null, false, component);
  }

  public static ActivityVipLeaderboardDetailBinding bind(@NonNull View view) {
    // Builds the binding around an existing root view of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipLeaderboardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the registered binding class for this layout before the result is
    // cast.
    return (ActivityVipLeaderboardDetailBinding)bind(component, view, R.layout.activity_vip_leaderboard_detail);
  }
}
