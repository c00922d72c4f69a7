/*
 * Abstract data binding for the mos_detail_header_layout layout that exposes a header image and a
 * header name. Each static inflate or bind call goes to ViewDataBinding with
 * R.layout.mos_detail_header_layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete binding that is returned supplies both view
 * references through the protected constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class MosDetailHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView headerName;

  /**
   * Keeps the header image and name views handed over by the concrete binding. The superclass
   * receives the component, the root and the number of observable fields.
   */
  protected MosDetailHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView headerImage, AppCompatTextView headerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.headerName = headerName;
  }

  @NonNull
  public static MosDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mos_detail_header_layout and returns its binding.
    // Attachment to root depends on attachToRoot.
    return ViewDataBinding.<MosDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.mos_detail_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MosDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a view with no parent and no layout parameters from a
    // container.
    return ViewDataBinding.<MosDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.mos_detail_header_layout, null, false, component);
  }

  public static MosDetailHeaderLayoutBinding bind(@NonNull View view) {
    // Binds a header view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MosDetailHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from R.layout.mos_detail_header_layout.
    return (MosDetailHeaderLayoutBinding)bind(component, view, R.layout.mos_detail_header_layout);
  }
}
