/*
 * Wraps the gi_horizontal_divider layout, whose root view is itself the divider. bind needs no
 * child lookup and stores the same View in both fields.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obriza.app.careernavigator.R;

public final class GiHorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View horizontalDivider;

  private GiHorizontalDividerBinding(@NonNull View rootView, @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the divider itself, not the parent.
    // Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.gi_horizontal_divider, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiHorizontalDividerBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" for a null argument, even though
    // the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the divider
    View horizontalDivider = rootView;

    // Both fields refer to the same object, so changing horizontalDivider also changes what
    // getRoot returns.
    return new GiHorizontalDividerBinding(rootView, horizontalDivider);
  }
}
