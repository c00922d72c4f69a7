/*
 * Binds cmt_career_requirements_layout, exposing a LinearLayout details block, two plain views
 * (divider and frame) and a title text. Both inflate overloads pass the new root to bind. bind
 * resolves the four children by id in that order and throws, naming the first one that is absent.
 * The root must also be a ConstraintLayout for the final cast.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class CmtCareerRequirementsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the LinearLayout container itself is held here; no field refers to views inside it.
   */
  @NonNull
  public final LinearLayout detailsBlock;

  @NonNull
  public final View divider;

  /**
   * A plain View, so any view class with the frame id passes the lookup.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final AppCompatTextView title;

  private CmtCareerRequirementsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsBlock, @NonNull View divider, @NonNull View frame,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.detailsBlock = detailsBlock;
    this.divider = divider;
    this.frame = frame;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmtCareerRequirementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * The parent is otherwise used only for layout params.
   */
  @NonNull
  public static CmtCareerRequirementsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cmt_career_requirements_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerRequirementsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if details_block and divider are found but frame is missing, id is R.id.frame
    // at the break and title is not searched.
    missingId: {
      id = R.id.details_block;
      LinearLayout detailsBlock = ViewBindings.findChildViewById(rootView, id);
      if (detailsBlock == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout then
      // throws ClassCastException here.
      return new CmtCareerRequirementsLayoutBinding((ConstraintLayout) rootView, detailsBlock,
          divider, frame, title);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
