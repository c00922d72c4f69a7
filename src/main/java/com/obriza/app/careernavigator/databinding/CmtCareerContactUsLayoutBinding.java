/*
 * Wraps the root of cmt_career_contact_us_layout, which exposes no child views, so binding only
 * needs the root itself. Both inflate overloads route through bind, as the other bindings do.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obriza.app.careernavigator.R;

public final class CmtCareerContactUsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CmtCareerContactUsLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmtCareerContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmtCareerContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cmt_career_contact_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerContactUsLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made. A root that is not a ConstraintLayout throws ClassCastException
    // here.
    return new CmtCareerContactUsLayoutBinding((ConstraintLayout) rootView);
  }
}
