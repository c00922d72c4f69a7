/*
 * Holds typed references to the views of the cmt_career_ar_content_layout resource, so callers can
 * reach them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root to bind directly.
 * bind looks up twelve child views by id in a fixed order and builds the instance only if all
 * twelve are present. Otherwise it throws, naming the first id it could not find. Every reference
 * is final, so the set of views is fixed once the binding exists.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriza.app.careernavigator.R;

public final class CmtCareerArContentLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout only after all children are found, so a root of another type fails at that
   * cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView arCardFrame;

  @NonNull
  public final CardView arContentCardView;

  @NonNull
  public final View arContentDivider;

  @NonNull
  public final ImageView arContentIcon;

  @NonNull
  public final ImageView arImage;

  /**
   * A ConstraintLayout found by id below the root. It is a separate object from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout arItemViewLayout;

  @NonNull
  public final ProgressBar arProgressBar;

  @NonNull
  public final ImageView arReticle;

  @NonNull
  public final TextView arTitle;

  @NonNull
  public final ImageView arWarningIcon;

  @NonNull
  public final ImageButton btnShowARContent;

  @NonNull
  public final AppCompatImageView vipLogoSmall;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private CmtCareerArContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView arCardFrame, @NonNull CardView arContentCardView,
      @NonNull View arContentDivider, @NonNull ImageView arContentIcon, @NonNull ImageView arImage,
      @NonNull ConstraintLayout arItemViewLayout, @NonNull ProgressBar arProgressBar,
      @NonNull ImageView arReticle, @NonNull TextView arTitle, @NonNull ImageView arWarningIcon,
      @NonNull ImageButton btnShowARContent, @NonNull AppCompatImageView vipLogoSmall) {
    this.rootView = rootView;
    this.arCardFrame = arCardFrame;
    this.arContentCardView = arContentCardView;
    this.arContentDivider = arContentDivider;
    this.arContentIcon = arContentIcon;
    this.arImage = arImage;
    this.arItemViewLayout = arItemViewLayout;
    this.arProgressBar = arProgressBar;
    this.arReticle = arReticle;
    this.arTitle = arTitle;
    this.arWarningIcon = arWarningIcon;
    this.btnShowARContent = btnShowARContent;
    this.vipLogoSmall = vipLogoSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * for the caller to add.
   */
  @NonNull
  public static CmtCareerArContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so layout params can still be built
   * from parent while attaching stays under this method's control.
   */
  @NonNull
  public static CmtCareerArContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cmt_career_ar_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve ids. It does not check which layout resource
   * produced the view.
   */
  @NonNull
  public static CmtCareerArContentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed.
    // For example, if ar_card_frame is found but ar_content_cardView is not, the message names
    // ar_content_cardView and the later ten ids are never searched.
    missingId: {
      id = R.id.ar_card_frame;
      CardView arCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (arCardFrame == null) {
        break missingId;
      }

      id = R.id.ar_content_cardView;
      CardView arContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (arContentCardView == null) {
        break missingId;
      }

      id = R.id.ar_content_divider;
      View arContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (arContentDivider == null) {
        break missingId;
      }

      id = R.id.ar_content_icon;
      ImageView arContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (arContentIcon == null) {
        break missingId;
      }

      id = R.id.ar_image;
      ImageView arImage = ViewBindings.findChildViewById(rootView, id);
      if (arImage == null) {
        break missingId;
      }

      id = R.id.ar_item_view_layout;
      ConstraintLayout arItemViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (arItemViewLayout == null) {
        break missingId;
      }

      id = R.id.arProgressBar;
      ProgressBar arProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (arProgressBar == null) {
        break missingId;
      }

      id = R.id.ar_reticle;
      ImageView arReticle = ViewBindings.findChildViewById(rootView, id);
      if (arReticle == null) {
        break missingId;
      }

      id = R.id.ar_title;
      TextView arTitle = ViewBindings.findChildViewById(rootView, id);
      if (arTitle == null) {
        break missingId;
      }

      id = R.id.ar_warning_icon;
      ImageView arWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (arWarningIcon == null) {
        break missingId;
      }

      id = R.id.btnShowARContent;
      ImageButton btnShowARContent = ViewBindings.findChildViewById(rootView, id);
      if (btnShowARContent == null) {
        break missingId;
      }

      id = R.id.vip_logo_small;
      AppCompatImageView vipLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoSmall == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Arguments are passed in the same order as
      // the fields are declared.
      return new CmtCareerArContentLayoutBinding((ConstraintLayout) rootView, arCardFrame,
          arContentCardView, arContentDivider, arContentIcon, arImage, arItemViewLayout,
          arProgressBar, arReticle, arTitle, arWarningIcon, btnShowARContent, vipLogoSmall);
    }
    // getResourceName turns the failing int id into its full resource name, so the exception
    // message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
