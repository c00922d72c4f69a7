/*
 * Gives typed access to the image view and text view of the completed-objectives cell layout, and
 * builds the binding either by inflation or by wrapping an existing view. The plain overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding with the vipar_objects_completed_cell resource.
 */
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

import com.obriza.app.careernavigator.R;

public abstract class ViparObjectsCompletedCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nmusaObjectivesCompletedImgView;

  @NonNull
  public final TextView nmusaObjectsCompletedText;

  /**
   * The fields are final and assigned once from the views a subclass found, so the same instances
   * last for the life of the binding.
   */
  protected ViparObjectsCompletedCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nmusaObjectivesCompletedImgView,
      TextView nmusaObjectsCompletedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nmusaObjectivesCompletedImgView = nmusaObjectivesCompletedImgView;
    this.nmusaObjectsCompletedText = nmusaObjectsCompletedText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view; with true, the view is added to root.
   */
  @NonNull
  public static ViparObjectsCompletedCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparObjectsCompletedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparObjectsCompletedCellBinding>inflateInternal(inflater, R.layout.vipar_objects_completed_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViparObjectsCompletedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparObjectsCompletedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViparObjectsCompletedCellBinding>inflateInternal(inflater, R.layout.vipar_objects_completed_cell, null, false, component);
  }

  public static ViparObjectsCompletedCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparObjectsCompletedCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by layout id and returns the general binding type, hence the cast.
    return (ViparObjectsCompletedCellBinding)bind(component, view, R.layout.vipar_objects_completed_cell);
  }
}
