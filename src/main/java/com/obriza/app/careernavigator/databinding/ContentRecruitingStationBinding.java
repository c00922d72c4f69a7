/*
 * Declares the data-binding base for the recruiting-station screen: public fields for ten views,
 * including address and phone sections, a header, a background image and a maps button. Concrete
 * instances come from the library's inflate and bind helpers, which pick the implementation
 * registered for this layout. The overloads without a component fetch DataBindingUtil's default
 * component and forward it, so all inflate and bind paths end in inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.core.utilities.FormattedTextView;

/**
 * The class is abstract: it only stores view references, and a subclass supplies the binding logic
 * and passes the views in.
 */
public abstract class ContentRecruitingStationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final FormattedTextView findRecruiterAddress;

  @NonNull
  public final AppCompatTextView findRecruiterAddressHeader;

  @NonNull
  public final AppCompatButton findRecruiterPhone;

  @NonNull
  public final FormattedTextView findRecruiterPhoneHeader;

  @NonNull
  public final FormattedTextView findRecruiterPhoneText;

  @NonNull
  public final FormattedTextView findRecruiterSelectedLocation;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatButton openMapsButton;

  @NonNull
  public final AppCompatImageView recruiterBackground;

  /**
   * The parameters arrive in alphabetical field order, not layout order; a subclass must pass each
   * view into its matching slot.
   */
  protected ContentRecruitingStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressLayout, FormattedTextView findRecruiterAddress,
      AppCompatTextView findRecruiterAddressHeader, AppCompatButton findRecruiterPhone,
      FormattedTextView findRecruiterPhoneHeader, FormattedTextView findRecruiterPhoneText,
      FormattedTextView findRecruiterSelectedLocation, ConstraintLayout header,
      AppCompatButton openMapsButton, AppCompatImageView recruiterBackground) {
    // The superclass keeps the binding component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.findRecruiterAddress = findRecruiterAddress;
    this.findRecruiterAddressHeader = findRecruiterAddressHeader;
    this.findRecruiterPhone = findRecruiterPhone;
    this.findRecruiterPhoneHeader = findRecruiterPhoneHeader;
    this.findRecruiterPhoneText = findRecruiterPhoneText;
    this.findRecruiterSelectedLocation = findRecruiterSelectedLocation;
    this.header = header;
    this.openMapsButton = openMapsButton;
    this.recruiterBackground = recruiterBackground;
  }

  @NonNull
  public static ContentRecruitingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot is forwarded unchanged
    // to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  @NonNull
  public static ContentRecruitingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding for it,
    // cast to this type by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_recruiting_station, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRecruitingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which inflates with no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  @NonNull
  public static ContentRecruitingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the inflated view has no parent and no layout params
    // from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_recruiting_station, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ContentRecruitingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component, which uses the default component.
   */
  @Deprecated
  public static ContentRecruitingStationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view and this layout id, and the cast
    // requires that binding to be of this class.
    return (ContentRecruitingStationBinding)bind(component, view, R.layout.content_recruiting_station);
  }
}
