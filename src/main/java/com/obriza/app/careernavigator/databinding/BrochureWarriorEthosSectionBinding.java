/*
 * Exposes the four views of the brochure_warrior_ethos_section layout (image, separator, title and
 * text) as final typed fields. Instances are not built directly: inflate and bind pass the layout
 * id to ViewDataBinding. ViewDataBinding creates the concrete subclass and feeds the mapped views
 * into the protected constructor. Each pair of overloads differs only in the component, and the
 * shorter form uses DataBindingUtil's default.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class BrochureWarriorEthosSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View separator;

  /**
   * title and text are both AppCompatTextView, unlike the intro section binding, where the title
   * is an image view.
   */
  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  protected BrochureWarriorEthosSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, View separator, AppCompatTextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.separator = separator;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static BrochureWarriorEthosSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets LayoutInflater resolve the root element's layout params. With
    // attachToRoot true, the view is also added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureWarriorEthosSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrochureWarriorEthosSectionBinding>inflateInternal(inflater, R.layout.brochure_warrior_ethos_section, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureWarriorEthosSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureWarriorEthosSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrochureWarriorEthosSectionBinding>inflateInternal(inflater, R.layout.brochure_warrior_ethos_section, null, false, component);
  }

  public static BrochureWarriorEthosSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureWarriorEthosSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class.
    return (BrochureWarriorEthosSectionBinding)bind(component, view, R.layout.brochure_warrior_ethos_section);
  }
}
