/*
 * Exposes the eight views of the vipar_nmusa_ad_layout layout as public final fields and offers
 * static factories that inflate that layout or wrap an existing view of it. The fields are filled
 * once through the protected constructor, which ViparNmusaAdLayoutBindingImpl calls with views it
 * looked up by id. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their component-taking forms, which hand the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class ViparNmusaAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton goToNmusaContent;

  /**
   * nmusaAdCardview and nmusaCardView come from different view ids and hold different card views.
   */
  @NonNull
  public final CardView nmusaAdCardview;

  @NonNull
  public final ImageView nmusaAdImg;

  @NonNull
  public final TextView nmusaAdPrimaryText;

  @NonNull
  public final TextView nmusaAdSecondaryText;

  @NonNull
  public final CardView nmusaCardView;

  @NonNull
  public final ImageView nmusaIconImg;

  /**
   * Views are stored in parameter order, and several share a type, so a swapped argument would
   * still compile yet point, for instance, nmusaAdPrimaryText at the secondary text view.
   */
  protected ViparNmusaAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageButton goToNmusaContent, CardView nmusaAdCardview, ImageView nmusaAdImg,
      TextView nmusaAdPrimaryText, TextView nmusaAdSecondaryText, CardView nmusaCardView,
      ImageView nmusaIconImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.goToNmusaContent = goToNmusaContent;
    this.nmusaAdCardview = nmusaAdCardview;
    this.nmusaAdImg = nmusaAdImg;
    this.nmusaAdPrimaryText = nmusaAdPrimaryText;
    this.nmusaAdSecondaryText = nmusaAdSecondaryText;
    this.nmusaCardView = nmusaCardView;
    this.nmusaIconImg = nmusaIconImg;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout params; a null root gives neither.
   */
  @NonNull
  public static ViparNmusaAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparNmusaAdLayoutBinding>inflateInternal(inflater, R.layout.vipar_nmusa_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViparNmusaAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparNmusaAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViparNmusaAdLayoutBinding>inflateInternal(inflater, R.layout.vipar_nmusa_ad_layout, null, false, component);
  }

  public static ViparNmusaAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparNmusaAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViparNmusaAdLayoutBinding)bind(component, view, R.layout.vipar_nmusa_ad_layout);
  }
}
