/*
 * Abstract data-binding type for find_recruiter_map_container. It exposes a FragmentContainerView
 * named map and an error panel: a FrameLayout holding a title, a body text and a button. Callers
 * obtain an instance through inflate or bind. The overloads without a component supply the default
 * component and delegate to deprecated overloads, which call ViewDataBinding with the layout id.
 * FindRecruiterMapContainerBindingImpl is the subclass that locates the views and passes them to
 * the protected constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obriza.app.careernavigator.R;

public abstract class FindRecruiterMapContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView recruiterErrorBody;

  @NonNull
  public final Button recruiterErrorButton;

  @NonNull
  public final FrameLayout recruiterErrorLayout;

  @NonNull
  public final TextView recruiterErrorTitle;

  /**
   * Parameters arrive in alphabetical field order rather than view order, which
   * FindRecruiterMapContainerBindingImpl follows when it picks slots from its bindings array.
   */
  protected FindRecruiterMapContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView map, TextView recruiterErrorBody,
      Button recruiterErrorButton, FrameLayout recruiterErrorLayout, TextView recruiterErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.recruiterErrorBody = recruiterErrorBody;
    this.recruiterErrorButton = recruiterErrorButton;
    this.recruiterErrorLayout = recruiterErrorLayout;
    this.recruiterErrorTitle = recruiterErrorTitle;
  }

  @NonNull
  public static FindRecruiterMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindRecruiterMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding in one step. With attachToRoot true, the tree is also
    // added to root.
    return ViewDataBinding.<FindRecruiterMapContainerBinding>inflateInternal(inflater, R.layout.find_recruiter_map_container, root, attachToRoot, component);
  }

  @NonNull
  public static FindRecruiterMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindRecruiterMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attach, so the caller places
    // the returned root.
    return ViewDataBinding.<FindRecruiterMapContainerBinding>inflateInternal(inflater, R.layout.find_recruiter_map_container, null, false, component);
  }

  @NonNull
  public static FindRecruiterMapContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindRecruiterMapContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding class from R.layout.find_recruiter_map_container; a view from any
    // other layout fails this cast.
    return (FindRecruiterMapContainerBinding)bind(component, view, R.layout.find_recruiter_map_container);
  }
}
