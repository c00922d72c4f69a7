/*
 * Holds the views of the gi_asvab_ad layout: a ConstraintLayout root, two TextViews and an
 * ImageView. inflate builds the layout and always hands its root to bind. bind looks up each
 * required child by id and either returns the holder or throws an exception that names the first
 * id it could not find.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class GiAsvabAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asvabButton;

  @NonNull
  public final ImageView asvabIcon;

  @NonNull
  public final TextView asvabTitle;

  private GiAsvabAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asvabButton,
      @NonNull ImageView asvabIcon, @NonNull TextView asvabTitle) {
    this.rootView = rootView;
    this.asvabButton = asvabButton;
    this.asvabIcon = asvabIcon;
    this.asvabTitle = asvabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiAsvabAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiAsvabAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. If attachToRoot
    // were true, inflate would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.gi_asvab_ad, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiAsvabAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching. After a break, id therefore names the first missing
    // view. For example, if asvab_icon is absent, id holds R.id.asvab_icon and asvab_title is
    // never looked up.
    missingId: {
      id = R.id.asvab_button;
      TextView asvabButton = ViewBindings.findChildViewById(rootView, id);
      if (asvabButton == null) {
        break missingId;
      }

      id = R.id.asvab_icon;
      ImageView asvabIcon = ViewBindings.findChildViewById(rootView, id);
      if (asvabIcon == null) {
        break missingId;
      }

      id = R.id.asvab_title;
      TextView asvabTitle = ViewBindings.findChildViewById(rootView, id);
      if (asvabTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GiAsvabAdBinding((ConstraintLayout) rootView, asvabButton, asvabIcon, asvabTitle
          );
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
