/*
 * Holds the ten child views of gi_skills_layout under a ConstraintLayout root: five plain Views
 * used as dividers, a Guideline, and two pairs of image and title views. inflate creates the
 * layout without attaching it, optionally adds it to the parent, and then passes its root to bind.
 * bind looks up the children in a fixed order and stops at the first one that is missing. It
 * throws an exception naming that id, so a partly matching layout never yields a half-filled
 * binding.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class GiSkillsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerOne;

  @NonNull
  public final View bottomDividerTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final View endDivider;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final AppCompatImageView skillsImgOne;

  @NonNull
  public final AppCompatImageView skillsImgTwo;

  @NonNull
  public final AppCompatTextView skillsTitleOne;

  @NonNull
  public final AppCompatTextView skillsTitleTwo;

  @NonNull
  public final View startDivider;

  private GiSkillsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerOne, @NonNull View bottomDividerTwo, @NonNull View divider,
      @NonNull View endDivider, @NonNull Guideline middleGuide,
      @NonNull AppCompatImageView skillsImgOne, @NonNull AppCompatImageView skillsImgTwo,
      @NonNull AppCompatTextView skillsTitleOne, @NonNull AppCompatTextView skillsTitleTwo,
      @NonNull View startDivider) {
    this.rootView = rootView;
    this.bottomDividerOne = bottomDividerOne;
    this.bottomDividerTwo = bottomDividerTwo;
    this.divider = divider;
    this.endDivider = endDivider;
    this.middleGuide = middleGuide;
    this.skillsImgOne = skillsImgOne;
    this.skillsImgTwo = skillsImgTwo;
    this.skillsTitleOne = skillsTitleOne;
    this.skillsTitleTwo = skillsTitleTwo;
    this.startDivider = startDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiSkillsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiSkillsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.gi_skills_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiSkillsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. If both skills_img_two and
    // start_divider are missing, the exception names skills_img_two, because the lookup stops at
    // the first failure.
    missingId: {
      id = R.id.bottom_divider_one;
      // The divider fields are typed as plain View, so any widget carrying these ids is accepted.
      View bottomDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerOne == null) {
        break missingId;
      }

      id = R.id.bottom_divider_two;
      View bottomDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerTwo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_divider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.middle_guide;
      // The Guideline is looked up like any other child. The assignment casts the result to
      // Guideline, so a different view type with this id would fail with ClassCastException.
      Guideline middleGuide = ViewBindings.findChildViewById(rootView, id);
      if (middleGuide == null) {
        break missingId;
      }

      id = R.id.skills_img_one;
      AppCompatImageView skillsImgOne = ViewBindings.findChildViewById(rootView, id);
      if (skillsImgOne == null) {
        break missingId;
      }

      id = R.id.skills_img_two;
      AppCompatImageView skillsImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (skillsImgTwo == null) {
        break missingId;
      }

      id = R.id.skills_title_one;
      AppCompatTextView skillsTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (skillsTitleOne == null) {
        break missingId;
      }

      id = R.id.skills_title_two;
      AppCompatTextView skillsTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (skillsTitleTwo == null) {
        break missingId;
      }

      id = R.id.start_divider;
      View startDivider = ViewBindings.findChildViewById(rootView, id);
      if (startDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The constructor only copies
      // references, so every field is non-null after a successful bind.
      return new GiSkillsLayoutBinding((ConstraintLayout) rootView, bottomDividerOne,
          bottomDividerTwo, divider, endDivider, middleGuide, skillsImgOne, skillsImgTwo,
          skillsTitleOne, skillsTitleTwo, startDivider);
    }
    // Resolves id, which holds the first missing view, to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
