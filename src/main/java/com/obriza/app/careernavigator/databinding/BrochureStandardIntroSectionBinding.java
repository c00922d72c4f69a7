/*
 * Gives typed access to the four views of the brochure_standard_intro_section layout: image,
 * titleImage, a separator and a body TextView. The protected constructor stores them once the
 * concrete subclass has mapped the inflated tree. The fields stay fixed for the life of the
 * binding. Instances come from inflate, which builds the layout from its id into an optional
 * parent, or from bind on an existing view. Overloads without a component pass DataBindingUtil's
 * default.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class BrochureStandardIntroSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView text;

  /**
   * The title here is an image view, so title content is set as a drawable rather than as text.
   */
  @NonNull
  public final AppCompatImageView titleImage;

  protected BrochureStandardIntroSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, View separator, TextView text,
      AppCompatImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.separator = separator;
    this.text = text;
    this.titleImage = titleImage;
  }

  @NonNull
  public static BrochureStandardIntroSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureStandardIntroSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the returned binding still
    // refers to the inflated layout rather than to the parent.
    return ViewDataBinding.<BrochureStandardIntroSectionBinding>inflateInternal(inflater, R.layout.brochure_standard_intro_section, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureStandardIntroSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureStandardIntroSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrochureStandardIntroSectionBinding>inflateInternal(inflater, R.layout.brochure_standard_intro_section, null, false, component);
  }

  public static BrochureStandardIntroSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureStandardIntroSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BrochureStandardIntroSectionBinding)bind(component, view, R.layout.brochure_standard_intro_section);
  }
}
