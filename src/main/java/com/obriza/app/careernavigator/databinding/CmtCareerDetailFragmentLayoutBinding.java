/*
 * Binds cmt_career_detail_fragment_layout, whose root view is itself the RecyclerView exposed as
 * careerList. Both inflate overloads delegate to bind, which only null-checks and casts the root.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obriza.app.careernavigator.R;

public final class CmtCareerDetailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because the layout's root is the list itself. getRoot and
   * careerList therefore return one instance.
   */
  @NonNull
  public final RecyclerView careerList;

  private CmtCareerDetailFragmentLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView careerList) {
    this.rootView = rootView;
    this.careerList = careerList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmtCareerDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmtCareerDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cmt_career_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is cast directly. A root that is not a RecyclerView throws
    // ClassCastException here, and a null root has already failed with the message rootView.
    RecyclerView careerList = (RecyclerView) rootView;

    return new CmtCareerDetailFragmentLayoutBinding((RecyclerView) rootView, careerList);
  }
}
