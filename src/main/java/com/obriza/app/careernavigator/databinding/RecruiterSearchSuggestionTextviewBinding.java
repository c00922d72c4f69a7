/*
 * Holds typed references to a suggestion row's root LinearLayout and its two text views. inflate
 * builds the view from the layout resource and passes it to bind. bind looks up each child by id
 * and either returns a binding or throws, naming the first id it could not find.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class RecruiterSearchSuggestionTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private RecruiterSearchSuggestionTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruiterSearchSuggestionTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruiterSearchSuggestionTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. The view is added by hand
    // below, and only when asked; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recruiter_search_suggestion_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruiterSearchSuggestionTextviewBinding bind(@NonNull View rootView) {
    // The root itself serves as background, so background and getRoot() return the same object.
    LinearLayout background = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. For example, if title is absent, id equals R.id.title when the code after the
    // block builds the error message.
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecruiterSearchSuggestionTextviewBinding((LinearLayout) rootView, background,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
