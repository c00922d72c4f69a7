/*
 * Gives typed access to the single text view of the vipar_history_cell layout, either by inflating
 * that layout or by binding a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the concrete binding object is chosen by the data binding library, not
 * here.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class ViparHistoryCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyText;

  /**
   * The concrete binding calls this once it has found the layout's views; _localFieldCount goes
   * straight to the base class as the number of observed fields it tracks.
   */
  protected ViparHistoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }

  @NonNull
  public static ViparHistoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparHistoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparHistoryCellBinding>inflateInternal(inflater, R.layout.vipar_history_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViparHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViparHistoryCellBinding>inflateInternal(inflater, R.layout.vipar_history_cell, null, false, component);
  }

  public static ViparHistoryCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparHistoryCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViparHistoryCellBinding)bind(component, view, R.layout.vipar_history_cell);
  }
}
