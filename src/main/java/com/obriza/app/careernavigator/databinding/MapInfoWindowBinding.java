/*
 * Abstract data binding for the _map_info_window layout that exposes a ConstraintLayout
 * background, a more icon and two TextViews named snippit and title. The static factories do not
 * build views themselves. inflate calls ViewDataBinding.inflateInternal and bind calls
 * ViewDataBinding's bind, each with R.layout._map_info_window. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class MapInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final TextView snippit;

  @NonNull
  public final TextView title;

  /**
   * Keeps the references handed over by the concrete binding. The superclass receives the
   * component, the root and the count of observable fields.
   */
  protected MapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, AppCompatImageView more, TextView snippit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.more = more;
    this.snippit = snippit;
    this.title = title;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout._map_info_window and returns its binding. root and
    // attachToRoot decide whether and where the view is attached.
    return ViewDataBinding.<MapInfoWindowBinding>inflateInternal(inflater, R.layout._map_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached info window using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters are taken from a container, and the view
    // is not attached.
    return ViewDataBinding.<MapInfoWindowBinding>inflateInternal(inflater, R.layout._map_info_window, null, false, component);
  }

  public static MapInfoWindowBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match the view's layout for the cast to this type to succeed.
    return (MapInfoWindowBinding)bind(component, view, R.layout._map_info_window);
  }
}
