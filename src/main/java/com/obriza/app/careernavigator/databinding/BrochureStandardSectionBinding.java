/*
 * Holds the five views of the brochure_standard_section layout: a title, a body text, an image, a
 * CardView named imageFrame and a divider. inflate builds the layout from its id and returns the
 * concrete binding that ViewDataBinding creates, and bind wraps a tree that is already inflated.
 * The protected constructor fills the final fields once. The variants without a component delegate
 * to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class BrochureStandardSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageFrame;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  protected BrochureStandardSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView image, CardView imageFrame,
      AppCompatTextView text, AppCompatTextView title) {
    // ViewDataBinding receives the component, the root and the observed-field count, which is
    // whatever the concrete subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.imageFrame = imageFrame;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static BrochureStandardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureStandardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrochureStandardSectionBinding>inflateInternal(inflater, R.layout.brochure_standard_section, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureStandardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is detached and is only laid
    // out once the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureStandardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrochureStandardSectionBinding>inflateInternal(inflater, R.layout.brochure_standard_section, null, false, component);
  }

  public static BrochureStandardSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureStandardSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrochureStandardSectionBinding)bind(component, view, R.layout.brochure_standard_section);
  }
}
