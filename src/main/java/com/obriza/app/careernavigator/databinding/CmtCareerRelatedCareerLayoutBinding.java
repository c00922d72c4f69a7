/*
 * Binds cmt_career_related_career_layout, whose only named child is an included cell bound through
 * MosSearchCellBinding. bind finds the cell's root view by id and hands it to
 * MosSearchCellBinding.bind. It then stores the resulting nested binding, so callers reach the
 * cell's views through relatedMosCell, not through separate fields here.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class CmtCareerRelatedCareerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. The view it was bound from is the one found under
   * related_mos_cell.
   */
  @NonNull
  public final MosSearchCellBinding relatedMosCell;

  private CmtCareerRelatedCareerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MosSearchCellBinding relatedMosCell) {
    this.rootView = rootView;
    this.relatedMosCell = relatedMosCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmtCareerRelatedCareerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmtCareerRelatedCareerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cmt_career_related_career_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmtCareerRelatedCareerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.related_mos_cell;
      // Looked up as a plain View, because this method only needs it to be present; typing its
      // contents is left to the nested bind.
      View relatedMosCell = ViewBindings.findChildViewById(rootView, id);
      if (relatedMosCell == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates out unchanged, since this method does not
      // catch it. Such a failure therefore carries that call's message, not this method's
      // missing-id message.
      MosSearchCellBinding binding_relatedMosCell = MosSearchCellBinding.bind(relatedMosCell);

      return new CmtCareerRelatedCareerLayoutBinding((ConstraintLayout) rootView,
          binding_relatedMosCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
