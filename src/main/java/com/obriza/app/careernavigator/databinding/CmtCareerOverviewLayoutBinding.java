/*
 * Gives typed access to the views of cmt_career_overview_layout: a FormattedTextView, a title
 * text, a Guideline and six AppCompatTextView entries. inflate inflates the layout resource and
 * passes the root to bind. bind resolves the nine children by id in declaration order and
 * constructs the binding only when all of them resolve. A missing child ends the search at that id
 * and raises a NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.core.utilities.FormattedTextView;

public final class CmtCareerOverviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from the project's core utilities package. findChildViewById is generic, so the
   * result is typed without a written cast. A view with this id but of another class fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final FormattedTextView descriptionText;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  /**
   * Guideline is a ConstraintLayout helper view. It is found by id like the other views and must
   * be present, or bind fails.
   */
  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final AppCompatTextView overviewActive;

  @NonNull
  public final AppCompatTextView overviewEnlisted;

  @NonNull
  public final AppCompatTextView overviewEntryLevel;

  @NonNull
  public final AppCompatTextView overviewNatGuard;

  @NonNull
  public final AppCompatTextView overviewOfficer;

  @NonNull
  public final AppCompatTextView overviewReserve;

  /**
   * Private: only bind calls it, and only after every argument has been found non-null.
   */
  private CmtCareerOverviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormattedTextView descriptionText,
      @NonNull AppCompatTextView descriptionTitle, @NonNull Guideline middleGuide,
      @NonNull AppCompatTextView overviewActive, @NonNull AppCompatTextView overviewEnlisted,
      @NonNull AppCompatTextView overviewEntryLevel, @NonNull AppCompatTextView overviewNatGuard,
      @NonNull AppCompatTextView overviewOfficer, @NonNull AppCompatTextView overviewReserve) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.middleGuide = middleGuide;
    this.overviewActive = overviewActive;
    this.overviewEnlisted = overviewEnlisted;
    this.overviewEntryLevel = overviewEntryLevel;
    this.overviewNatGuard = overviewNatGuard;
    this.overviewOfficer = overviewOfficer;
    this.overviewReserve = overviewReserve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: passes no parent, and the root is not attached.
   */
  @NonNull
  public static CmtCareerOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmtCareerOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cmt_career_overview_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    // Otherwise the root is returned detached, though any parent given still supplies its layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerOverviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if description_text and description_title exist but middle_guide does not, the
    // search stops with id equal to R.id.middle_guide. The six overview views after it are never
    // searched.
    missingId: {
      id = R.id.description_text;
      FormattedTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_title;
      AppCompatTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.middle_guide;
      Guideline middleGuide = ViewBindings.findChildViewById(rootView, id);
      if (middleGuide == null) {
        break missingId;
      }

      id = R.id.overview_active;
      AppCompatTextView overviewActive = ViewBindings.findChildViewById(rootView, id);
      if (overviewActive == null) {
        break missingId;
      }

      id = R.id.overview_enlisted;
      AppCompatTextView overviewEnlisted = ViewBindings.findChildViewById(rootView, id);
      if (overviewEnlisted == null) {
        break missingId;
      }

      id = R.id.overview_entry_level;
      AppCompatTextView overviewEntryLevel = ViewBindings.findChildViewById(rootView, id);
      if (overviewEntryLevel == null) {
        break missingId;
      }

      id = R.id.overview_nat_guard;
      AppCompatTextView overviewNatGuard = ViewBindings.findChildViewById(rootView, id);
      if (overviewNatGuard == null) {
        break missingId;
      }

      id = R.id.overview_officer;
      AppCompatTextView overviewOfficer = ViewBindings.findChildViewById(rootView, id);
      if (overviewOfficer == null) {
        break missingId;
      }

      id = R.id.overview_reserve;
      AppCompatTextView overviewReserve = ViewBindings.findChildViewById(rootView, id);
      if (overviewReserve == null) {
        break missingId;
      }

      // Arguments are built in the same order as the fields are declared. The root cast comes only
      // after all nine lookups succeed, so a wrong root type shows up as a ClassCastException, not
      // a missing-id error.
      return new CmtCareerOverviewLayoutBinding((ConstraintLayout) rootView, descriptionText,
          descriptionTitle, middleGuide, overviewActive, overviewEnlisted, overviewEntryLevel,
          overviewNatGuard, overviewOfficer, overviewReserve);
    }
    // getResourceName resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
