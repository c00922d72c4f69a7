/*
 * Abstract data binding for the mos_search_cell layout. It exposes the cell's background, a
 * FrameLayout divider, two image views, two FormattedTextView fields and a Guideline. The static
 * inflate and bind methods forward to ViewDataBinding with R.layout.mos_search_cell, which
 * produces the concrete binding that fills these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers reach the cell's views through the public final
 * fields, which are set once and never changed.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.core.utilities.FormattedTextView;

public abstract class MosSearchCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final FormattedTextView mosCellDesignation;

  @NonNull
  public final FormattedTextView mosCellName;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final AppCompatImageView vipContentIcon;

  /**
   * Only copies the seven view references, in the order of the parameters; the superclass stores
   * the component, the root and the count of observable fields.
   */
  protected MosSearchCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, FrameLayout divider, AppCompatImageView moreArrow,
      FormattedTextView mosCellDesignation, FormattedTextView mosCellName, Guideline rightMargin,
      AppCompatImageView vipContentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.divider = divider;
    this.moreArrow = moreArrow;
    this.mosCellDesignation = mosCellDesignation;
    this.mosCellName = mosCellName;
    this.rightMargin = rightMargin;
    this.vipContentIcon = vipContentIcon;
  }

  @NonNull
  public static MosSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise this matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mos_search_cell and returns its binding. root supplies
    // layout parameters, and attachToRoot decides whether the cell is added to root.
    return ViewDataBinding.<MosSearchCellBinding>inflateInternal(inflater, R.layout.mos_search_cell, root, attachToRoot, component);
  }

  @NonNull
  public static MosSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached cell using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the cell without a parent or layout parameters from a container.
    // The caller adds it to a container later.
    return ViewDataBinding.<MosSearchCellBinding>inflateInternal(inflater, R.layout.mos_search_cell, null, false, component);
  }

  public static MosSearchCellBinding bind(@NonNull View view) {
    // Binds an existing cell view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MosSearchCellBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is checked against R.layout.mos_search_cell. The cast to
    // MosSearchCellBinding assumes the view was inflated from that layout.
    return (MosSearchCellBinding)bind(component, view, R.layout.mos_search_cell);
  }
}
