/*
 * Holds typed references to the views of the fragment_vip_q_r_code_scanning layout, so callers can
 * reach them without findViewById. A caller gets an instance in one of two ways: by inflating the
 * layout through an inflate overload, each of which ends in ViewDataBinding.inflateInternal with
 * that layout id, or by wrapping a tree already inflated from it with bind. In both cases the
 * concrete binding finds the views and hands them, in parameter order, to the protected
 * constructor, which assigns each final field once. One field, scanningContent, holds a nested
 * binding for an included layout rather than a View.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class FragmentVipQRCodeScanningBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomCompletionContent;

  @NonNull
  public final FrameLayout bottomContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView errorMessage;

  /**
   * CameraX view that a Preview use case renders camera frames into; this class only exposes it
   * and binds no camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView scanSuccessIcon;

  @NonNull
  public final ImageView scanningClose;

  @NonNull
  public final TextView scanningCompletedText;

  /**
   * Nested binding, so the included layout's inner views are reached as fields of this object
   * rather than directly from the outer binding.
   */
  @NonNull
  public final VipScanningAnimationStartBinding scanningContent;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout topContent;

  /**
   * Protected, so only a concrete binding builds one after locating every view. _localFieldCount
   * is the number of observable fields that binding watches, and it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentVipQRCodeScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomCompletionContent, FrameLayout bottomContent,
      ConstraintLayout container, ConstraintLayout content, TextView errorMessage,
      PreviewView previewView, ImageView scanSuccessIcon, ImageView scanningClose,
      TextView scanningCompletedText, VipScanningAnimationStartBinding scanningContent,
      TextView statusText, ConstraintLayout topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCompletionContent = bottomCompletionContent;
    this.bottomContent = bottomContent;
    this.container = container;
    this.content = content;
    this.errorMessage = errorMessage;
    this.previewView = previewView;
    this.scanSuccessIcon = scanSuccessIcon;
    this.scanningClose = scanningClose;
    this.scanningCompletedText = scanningCompletedText;
    this.scanningContent = scanningContent;
    this.statusText = statusText;
    this.topContent = topContent;
  }

  /**
   * Usual call from a fragment's onCreateView. When attachToParent is false, container still
   * supplies layout parameters for the root. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static FragmentVipQRCodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the single-argument form. The layout id is fixed in
   * this class, so a caller cannot point it at a different resource.
   */
  @Deprecated
  @NonNull
  public static FragmentVipQRCodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipQRCodeScanningBinding>inflateInternal(inflater, R.layout.fragment_vip_q_r_code_scanning, container, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters until it is
   * added to a ViewGroup.
   */
  @NonNull
  public static FragmentVipQRCodeScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipQRCodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipQRCodeScanningBinding>inflateInternal(inflater, R.layout.fragment_vip_q_r_code_scanning, null, false, component);
  }

  /**
   * Wraps a view tree inflated from this same layout, using the default component. The view passed
   * should be that layout's root.
   */
  public static FragmentVipQRCodeScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding pick the binding class for this layout. The generic result
   * is then cast down to this type.
   */
  @Deprecated
  public static FragmentVipQRCodeScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVipQRCodeScanningBinding)bind(component, view, R.layout.fragment_vip_q_r_code_scanning);
  }
}
