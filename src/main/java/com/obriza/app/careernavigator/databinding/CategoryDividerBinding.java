/*
 * View binding for the category_divider layout, whose root is a FrameLayout with no child views
 * kept as fields, so getRoot is the only accessor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obriza.app.careernavigator.R;

public final class CategoryDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CategoryDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent-based
    // layout params while still returning the inflated root. An attachToParent of true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDividerBinding bind(@NonNull View rootView) {
    // The explicit check fails with a named NullPointerException. A view that is not a FrameLayout
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CategoryDividerBinding((FrameLayout) rootView);
  }
}
