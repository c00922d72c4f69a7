/*
 * Holds the views of mos_detail_layout: a ConstraintLayout root, a FrameLayout and a
 * MaterialToolbar. inflate builds the layout without attaching it, optionally adds it to the
 * parent, and then calls bind on its root. bind looks up the frame first and then the toolbar. It
 * throws an exception naming the first id it cannot find, so a returned binding always has both
 * views.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MosDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mosDetailFragmentFrame;

  @NonNull
  public final MaterialToolbar topAppBar;

  private MosDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mosDetailFragmentFrame, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.mosDetailFragmentFrame = mosDetailFragmentFrame;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MosDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MosDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root and not the
    // parent that bind would otherwise search.
    View root = inflater.inflate(R.layout.mos_detail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent set to true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MosDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, it holds the id of the view that was missing after
    // a break. If mos_detail_fragment_frame is absent, the toolbar is never searched.
    missingId: {
      id = R.id.mos_detail_fragment_frame;
      FrameLayout mosDetailFragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (mosDetailFragmentFrame == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new MosDetailLayoutBinding((ConstraintLayout) rootView, mosDetailFragmentFrame,
          topAppBar);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
