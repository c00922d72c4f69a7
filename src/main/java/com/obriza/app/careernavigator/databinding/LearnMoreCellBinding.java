/*
 * Abstract data binding for the learn_more_cell layout that exposes its divider, arrow and title
 * views. Its static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete binding for the learn_more_cell layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

public abstract class LearnMoreCellBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the view references that subclasses pass in; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected LearnMoreCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView moreArrow, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.moreArrow = moreArrow;
    this.title = title;
  }

  @NonNull
  public static LearnMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.learn_more_cell and returns its binding. Whether the view
    // is attached to root follows attachToRoot.
    return ViewDataBinding.<LearnMoreCellBinding>inflateInternal(inflater, R.layout.learn_more_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LearnMoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the cell is created detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LearnMoreCellBinding>inflateInternal(inflater, R.layout.learn_more_cell, null, false, component);
  }

  public static LearnMoreCellBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnMoreCellBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is checked against R.layout.learn_more_cell. The cast assumes the
    // view came from that layout.
    return (LearnMoreCellBinding)bind(component, view, R.layout.learn_more_cell);
  }
}
