/*
 * Binds the VIP change-password layout to typed fields: a ConstraintLayout root, an included app
 * bar, three VipEditText inputs, a VipButtonLayout, a plain Button and two titles. inflate
 * produces the view tree and always finishes in bind. bind resolves the eight required children
 * one after another and constructs the binding only when every one is present. The fields are
 * public and final, so callers read the views straight from the binding.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout;
import com.obriza.app.careernavigator.vip.widget.VipEditText;

public final class ActivityVipChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipAppBarBinding appBarLayout;

  @NonNull
  public final VipButtonLayout changePasswordButton;

  @NonNull
  public final VipEditText emailField;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final VipEditText newPassword;

  @NonNull
  public final VipEditText oldPassword;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after each argument was found, so no field is ever
   * null.
   */
  private ActivityVipChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipAppBarBinding appBarLayout,
      @NonNull VipButtonLayout changePasswordButton, @NonNull VipEditText emailField,
      @NonNull Button forgotPassword, @NonNull VipEditText newPassword,
      @NonNull VipEditText oldPassword, @NonNull TextView superTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePasswordButton = changePasswordButton;
    this.emailField = emailField;
    this.forgotPassword = forgotPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.superTitle = superTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the root is attached by addView instead, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_vip_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The views are checked in a fixed order, app bar first and title last, and the first one
    // missing decides the exception. For example, a layout lacking both new_password and title
    // reports new_password, because its lookup comes earlier.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar gets its own binding here, before the remaining lookups run.
      VipAppBarBinding binding_appBarLayout = VipAppBarBinding.bind(appBarLayout);

      id = R.id.change_password_button;
      // findChildViewById is generic, so the assignment casts the result to VipButtonLayout. A
      // view of another type under this id raises ClassCastException here rather than a
      // missing-view error.
      VipButtonLayout changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.email_field;
      VipEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      VipEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      VipEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.super_title;
      TextView superTitle = ViewBindings.findChildViewById(rootView, id);
      if (superTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityVipChangePasswordBinding((ConstraintLayout) rootView, binding_appBarLayout,
          changePasswordButton, emailField, forgotPassword, newPassword, oldPassword, superTitle,
          title);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
