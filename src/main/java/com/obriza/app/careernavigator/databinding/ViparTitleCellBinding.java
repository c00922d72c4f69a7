/*
 * Holds the single text view of the title cell layout and offers the usual inflate and bind
 * factories for it. Non-deprecated overloads fill in DataBindingUtil's default component and
 * forward, and all inflation ends in inflateInternal with the vipar_title_cell resource.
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

public abstract class ViparTitleCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleCell;

  /**
   * Only one view is tracked; tvTitleCell is final and set here from the subclass's lookup.
   */
  protected ViparTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleCell = tvTitleCell;
  }

  @NonNull
  public static ViparTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparTitleCellBinding>inflateInternal(inflater, R.layout.vipar_title_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViparTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container, and nothing is attached.
    return ViewDataBinding.<ViparTitleCellBinding>inflateInternal(inflater, R.layout.vipar_title_cell, null, false, component);
  }

  /**
   * Use this on a view already inflated from vipar_title_cell to get its binding without inflating
   * again.
   */
  public static ViparTitleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparTitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViparTitleCellBinding)bind(component, view, R.layout.vipar_title_cell);
  }
}
