/*
 * Gives typed access to the nine views of the vipar_nmusa_cell layout, including a constraint
 * Barrier, and provides factories that either inflate that layout or bind to a view already
 * inflated from it. ViparNmusaCellBindingImpl looks the views up by id and passes them to the
 * protected constructor, which fixes them in final fields. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its component-taking counterpart, and
 * those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class ViparNmusaCellBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper placed by the views it references rather than by drawn
   * content.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView logoLayout;

  @NonNull
  public final ImageView nmusaCellGoToContent;

  @NonNull
  public final AppCompatImageView nmusaCellImg;

  @NonNull
  public final ImageView nmusaCellObjectivesCompletedImgView;

  @NonNull
  public final TextView nmusaCellObjectsCompletedText;

  @NonNull
  public final TextView nmusaCellPrimaryText;

  @NonNull
  public final TextView nmusaCellSecondaryText;

  /**
   * Arguments must arrive in exactly this order; several share the ImageView or TextView type, so
   * swapped arguments would still compile and wire, say, the primary text into
   * nmusaCellSecondaryText.
   */
  protected ViparNmusaCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, View divider, CardView logoLayout, ImageView nmusaCellGoToContent,
      AppCompatImageView nmusaCellImg, ImageView nmusaCellObjectivesCompletedImgView,
      TextView nmusaCellObjectsCompletedText, TextView nmusaCellPrimaryText,
      TextView nmusaCellSecondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.divider = divider;
    this.logoLayout = logoLayout;
    this.nmusaCellGoToContent = nmusaCellGoToContent;
    this.nmusaCellImg = nmusaCellImg;
    this.nmusaCellObjectivesCompletedImgView = nmusaCellObjectivesCompletedImgView;
    this.nmusaCellObjectsCompletedText = nmusaCellObjectsCompletedText;
    this.nmusaCellPrimaryText = nmusaCellPrimaryText;
    this.nmusaCellSecondaryText = nmusaCellSecondaryText;
  }

  @NonNull
  public static ViparNmusaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparNmusaCellBinding>inflateInternal(inflater, R.layout.vipar_nmusa_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViparNmusaCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no parent layout params.
    return ViewDataBinding.<ViparNmusaCellBinding>inflateInternal(inflater, R.layout.vipar_nmusa_cell, null, false, component);
  }

  public static ViparNmusaCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparNmusaCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a vipar_nmusa_cell layout; the result is cast from
    // the base binding type.
    return (ViparNmusaCellBinding)bind(component, view, R.layout.vipar_nmusa_cell);
  }
}
