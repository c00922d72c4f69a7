package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.obriza.app.careernavigator.R;

/**
 * Base binding for the inner views of a VipEditText. The layout's root is a merge, so it is
 * inflated into its parent and bound from the views it added.
 */
public abstract class VipEditTextInternalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View dobClickView;

  @NonNull
  public final TextInputEditText field;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView title;

  /**
   * The five views are stored as passed. Subclasses cast them from the mapped slots before calling
   * in.
   */
  protected VipEditTextInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, View dobClickView, TextInputEditText field, TextView hint,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.dobClickView = dobClickView;
    this.field = field;
    this.hint = hint;
    this.title = title;
  }

  /**
   * Android's inflater throws an InflateException when a merge is inflated without a parent, or
   * with attachToRoot false.
   */
  @NonNull
  public static VipEditTextInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipEditTextInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A merge layout needs a parent and attachToRoot true.
    return ViewDataBinding.<VipEditTextInternalBinding>inflateInternal(inflater, R.layout.vip_edit_text_internal, root, attachToRoot, component);
  }
}
