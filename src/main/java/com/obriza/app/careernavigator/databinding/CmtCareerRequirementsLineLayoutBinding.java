/*
 * Wraps one inflated requirements-line row: its root ConstraintLayout and two TextViews, score and
 * text, held so callers can reach them without further lookups. Both inflate overloads inflate the
 * layout unattached, may add it to the parent, and then pass the root to bind. bind finds each
 * child by id and is the only caller of the private constructor.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class CmtCareerRequirementsLineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView text;

  private CmtCareerRequirementsLineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView score, @NonNull TextView text) {
    this.rootView = rootView;
    this.score = score;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmtCareerRequirementsLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmtCareerRequirementsLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // so bind always receives the row itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.cmt_career_requirements_line_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerRequirementsLineLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any missing child breaks out of this labeled block with id still holding that child's id.
    // For example, if score is found but text is not, the exception names R.id.text. Reaching the
    // return means both views were found.
    missingId: {
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new CmtCareerRequirementsLineLayoutBinding((ConstraintLayout) rootView, score, text);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
