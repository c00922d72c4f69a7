/*
 * Holds typed references to the views of the fragment_vipar_object_scanning layout, plus one
 * nested binding for an included layout. A caller obtains it by inflating through an inflate
 * overload, each of which ends in ViewDataBinding.inflateInternal with that layout id, or by bind
 * over a tree already inflated from this layout. The concrete binding locates the views and passes
 * them, in parameter order, to the protected constructor, which sets every final field once.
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

public abstract class FragmentViparObjectScanningBinding extends ViewDataBinding {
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
   * CameraX preview surface. Camera frames only appear once a Preview use case is connected to it
   * elsewhere.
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
   * A nested binding rather than a View, so the included layout's inner views are reached as its
   * fields.
   */
  @NonNull
  public final VipScanningAnimationStartBinding scanningContent;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout topContent;

  /**
   * Protected, so only a concrete binding creates it. _localFieldCount is the count of observable
   * fields that binding watches, passed unchanged to ViewDataBinding.
   */
  protected FragmentViparObjectScanningBinding(Object _bindingComponent, View _root,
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
   * Standard fragment call. With attachToParent false, container still provides layout parameters
   * for the root. The default component is supplied.
   */
  @NonNull
  public static FragmentViparObjectScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared endpoint for the container forms. It fixes the layout resource for every instance.
   */
  @Deprecated
  @NonNull
  public static FragmentViparObjectScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentViparObjectScanningBinding>inflateInternal(inflater, R.layout.fragment_vipar_object_scanning, container, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent, so the root has no layout parameters until added.
   */
  @NonNull
  public static FragmentViparObjectScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the container form, but with null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentViparObjectScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViparObjectScanningBinding>inflateInternal(inflater, R.layout.fragment_vipar_object_scanning, null, false, component);
  }

  /**
   * For a tree already inflated from this layout. The argument should be its root view.
   */
  public static FragmentViparObjectScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding picks the binding class from the layout id. The result is cast to this type.
   */
  @Deprecated
  public static FragmentViparObjectScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentViparObjectScanningBinding)bind(component, view, R.layout.fragment_vipar_object_scanning);
  }
}
