/*
 * Wraps an inflated skills section: its root ConstraintLayout, a plain View named frame, a
 * LinearLayout and a title TextView. The inflate overloads inflate the layout detached, optionally
 * add it to the parent, and then delegate to bind. bind resolves the three children in a fixed
 * order and builds the instance only when every one is present; otherwise it throws with the name
 * of the first missing id.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class CmtCareerSkillsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View frame;

  @NonNull
  public final LinearLayout skillsLayout;

  @NonNull
  public final TextView skillsTitle;

  private CmtCareerSkillsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View frame,
      @NonNull LinearLayout skillsLayout, @NonNull TextView skillsTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.skillsLayout = skillsLayout;
    this.skillsTitle = skillsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmtCareerSkillsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmtCareerSkillsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the section root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.cmt_career_skills_layout, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerSkillsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in order frame, skills_layout, skills_title, and the first null leaves the
    // block. If frame and skills_layout exist but skills_title does not, id equals
    // R.id.skills_title when the error is built.
    missingId: {
      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.skills_layout;
      // The lookup result is typed by the assignment, so a view with this id that is not a
      // LinearLayout would fail with ClassCastException here rather than reach the error path.
      LinearLayout skillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillsLayout == null) {
        break missingId;
      }

      id = R.id.skills_title;
      TextView skillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillsTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind only accepts a root of that type.
      return new CmtCareerSkillsLayoutBinding((ConstraintLayout) rootView, frame, skillsLayout,
          skillsTitle);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
