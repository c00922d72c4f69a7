/*
 * Gives typed, final access to the views of the activity_vipar_nmusa_info layout, for a concrete
 * subclass to fill. Instances come only from the static methods. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, each with this
 * layout's ID. Overloads without a component pass DataBindingUtil's default one, and since no
 * variable setters are declared, callers work with the views directly.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

/**
 * Abstract data-binding base for the museum info screen: the included app bar, the top image, the text and the website button.
 */
public abstract class ActivityViparNmusaInfoBinding extends ViewDataBinding {
  /**
   * Holds the included app bar's binding rather than a view; its views are reached through it.
   */
  @NonNull
  public final AppBarBinding toolbar;

  @NonNull
  public final ImageView infoTopImageView;

  @NonNull
  public final TextView nmusaInfoText;

  @NonNull
  public final Button nmusaInfoWebsiteButton;

  /**
   * The subclass passes the views in this order; each field is assigned once here and cannot
   * change afterwards.
   */
  protected ActivityViparNmusaInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding toolbar, ImageView infoTopImageView, TextView nmusaInfoText, Button nmusaInfoWebsiteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.infoTopImageView = infoTopImageView;
    this.nmusaInfoText = nmusaInfoText;
    this.nmusaInfoWebsiteButton = nmusaInfoWebsiteButton;
  }

  @NonNull
  public static ActivityViparNmusaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViparNmusaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding made for this layout.
    return ViewDataBinding.<ActivityViparNmusaInfoBinding>inflateInternal(inflater, R.layout.activity_vipar_nmusa_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViparNmusaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViparNmusaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityViparNmusaInfoBinding>inflateInternal(inflater, R.layout.activity_vipar_nmusa_info, null, false, component);
  }

  public static ActivityViparNmusaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViparNmusaInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the layout ID passed
    // is this class's own.
    return (ActivityViparNmusaInfoBinding)bind(component, view, R.layout.activity_vipar_nmusa_info);
  }
}
