/*
 * Abstract data-binding base for the objective detail layout, holding its views and the bindable
 * objective variable. Callers inflate or bind through the static methods, then call setObjective.
 * The Impl subclass stores the value and fills the views from it on the next binding pass.
 * Overloads without a component use DataBindingUtil's default component, and all of them reach
 * ViewDataBinding's inflateInternal or bind with this layout's ID.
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
import com.obriza.app.careernavigator.vip.data.VipObjective;

/**
 * Abstract binding for the objective detail screen: app bar, icon, name and the description that
 * fits the objective's completion.
 */
public abstract class ActivityVipObjectiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView objectiveIcon;

  @NonNull
  public final TextView title;

  /**
   * Written by setObjective and read in the subclass's binding pass; when it is null, that pass
   * sets the texts and icon URL to null.
   */
  @Bindable
  protected VipObjective mObjective;

  protected ActivityVipObjectiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VipAppBarBinding appBarLayout, TextView descriptionText,
      ImageView objectiveIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.descriptionText = descriptionText;
    this.objectiveIcon = objectiveIcon;
    this.title = title;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind, so the views change on the
   * next binding pass rather than when this returns.
   */
  public abstract void setObjective(@Nullable VipObjective objective);

  @Nullable
  public VipObjective getObjective() {
    // Returns the last value given to setObjective, or null before any call.
    return mObjective;
  }

  @NonNull
  public static ActivityVipObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding made for this layout.
    return ViewDataBinding.<ActivityVipObjectiveDetailBinding>inflateInternal(inflater, R.layout.activity_vip_objective_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityVipObjectiveDetailBinding>inflateInternal(inflater, R.layout.activity_vip_objective_detail, null, false, component);
  }

  public static ActivityVipObjectiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipObjectiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the layout ID passed
    // is this class's own.
    return (ActivityVipObjectiveDetailBinding)bind(component, view, R.layout.activity_vip_objective_detail);
  }
}
