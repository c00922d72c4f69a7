/*
 * Holds the three views of accordion_standard_content and exposes the usual ways to obtain them:
 * inflate the layout into an optional parent, or bind a view that was already inflated from it.
 * Every inflate and bind overload ends in the androidx data binding helpers with
 * R.layout.accordion_standard_content, and those helpers pick the concrete class that fills the
 * final fields. The overloads without a component use DataBindingUtil's default component.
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

/**
 * Data binding base for accordion_standard_content: an optional image in a CardView frame and a text.
 */
public abstract class AccordionStandardContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The card around the image, kept apart from image so a caller can hide or show the whole frame
   * rather than only the picture.
   */
  @NonNull
  public final CardView imageFrame;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Subclasses pass the views in the order image, frame, text; swapping the two image arguments
   * would fail at the cast in the subclass, not here.
   */
  protected AccordionStandardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, CardView imageFrame, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageFrame = imageFrame;
    this.text = text;
  }

  @NonNull
  public static AccordionStandardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters; the caller adds getRoot()
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccordionStandardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccordionStandardContentBinding>inflateInternal(inflater, R.layout.accordion_standard_content, root, attachToRoot, component);
  }

  @NonNull
  public static AccordionStandardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccordionStandardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<AccordionStandardContentBinding>inflateInternal(inflater, R.layout.accordion_standard_content, null, false, component);
  }

  public static AccordionStandardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccordionStandardContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from accordion_standard_content, since that layout
    // id chooses which binding is built.
    return (AccordionStandardContentBinding)bind(component, view, R.layout.accordion_standard_content);
  }
}
