/*
 * Binds a button's inner views: text, success and failure icons, and a progress indicator. inflate
 * places the layout's contents inside a caller-supplied parent, and bind then uses that parent as
 * the root. Because the root is whatever parent was given, it is typed as a plain View. bind fails
 * with the first child id it cannot find.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class VipButtonInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatImageView failureIcon;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final ProgressBar workingIndicator;

  private VipButtonInternalBinding(@NonNull View rootView, @NonNull AppCompatTextView buttonText,
      @NonNull AppCompatImageView failureIcon, @NonNull AppCompatImageView successIcon,
      @NonNull ProgressBar workingIndicator) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.failureIcon = failureIcon;
    this.successIcon = successIcon;
    this.workingIndicator = workingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipButtonInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the contents are always attached to it, and this check gives
    // a named error instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind therefore searches
    // parent itself, not the inflater's return value.
    inflater.inflate(R.layout.vip_button_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static VipButtonInternalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are missing the exception names the first:
    // button_text, then failure_icon, success_icon, working_indicator.
    missingId: {
      id = R.id.button_text;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.failure_icon;
      AppCompatImageView failureIcon = ViewBindings.findChildViewById(rootView, id);
      if (failureIcon == null) {
        break missingId;
      }

      id = R.id.success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.working_indicator;
      ProgressBar workingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (workingIndicator == null) {
        break missingId;
      }

      return new VipButtonInternalBinding(rootView, buttonText, failureIcon, successIcon,
          workingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
