/*
 * Binds the activity_onboarding layout, keeping final references to ten views under a
 * ConstraintLayout root that are all found in one lookup pass. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and then call bind. bind searches the
 * root's descendants for each required id in a fixed order. It either constructs the binding or
 * throws a NullPointerException naming the first id that was not found. Instances hold no other
 * state, and only bind creates them.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final Placeholder heroPlaceholder;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final LinearLayout loadingCareers;

  @NonNull
  public final ProgressBar loadingCareersSpinner;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView onboardingMessaging;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Placeholder screenPlaceholder;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView heroImage,
      @NonNull Placeholder heroPlaceholder, @NonNull Guideline leftGuide,
      @NonNull LinearLayout loadingCareers, @NonNull ProgressBar loadingCareersSpinner,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView onboardingMessaging,
      @NonNull Guideline rightGuide, @NonNull Placeholder screenPlaceholder) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.heroImage = heroImage;
    this.heroPlaceholder = heroPlaceholder;
    this.leftGuide = leftGuide;
    this.loadingCareers = loadingCareers;
    this.loadingCareersSpinner = loadingCareersSpinner;
    this.logo = logo;
    this.onboardingMessaging = onboardingMessaging;
    this.rightGuide = rightGuide;
    this.screenPlaceholder = screenPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the missing view.
    int id;
    // Labeled block: any null lookup breaks out to the throw below and skips construction.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.hero_image;
      AppCompatImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.hero_placeholder;
      Placeholder heroPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (heroPlaceholder == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.loading_careers;
      LinearLayout loadingCareers = ViewBindings.findChildViewById(rootView, id);
      if (loadingCareers == null) {
        break missingId;
      }

      id = R.id.loading_careers_spinner;
      ProgressBar loadingCareersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingCareersSpinner == null) {
        break missingId;
      }

      // For example, if the logo view is absent, id equals R.id.logo when the break runs, so the
      // message names that id and the later views are never looked up.
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.onboarding_messaging;
      AppCompatImageView onboardingMessaging = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMessaging == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.screen_placeholder;
      Placeholder screenPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenPlaceholder == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, barrier, heroImage,
          heroPlaceholder, leftGuide, loadingCareers, loadingCareersSpinner, logo,
          onboardingMessaging, rightGuide, screenPlaceholder);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
