/*
 * Exposes the seven views of the brochure_parents_more layout as final typed fields: the buttons
 * callButton and chatButton, an image, a CardView named imageFrame, a title, a body text and a
 * divider. The protected constructor sets the fields once, and a concrete subclass calls it after
 * ViewDataBinding has mapped the inflated views. Callers get an instance from inflate, which
 * builds the view tree from the layout id, or from bind, which wraps a tree that already exists.
 * The forms without a component argument pass DataBindingUtil's default component.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class BrochureParentsMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton callButton;

  @NonNull
  public final AppCompatButton chatButton;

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

  protected BrochureParentsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton callButton, AppCompatButton chatButton, View divider,
      AppCompatImageView image, CardView imageFrame, AppCompatTextView text,
      AppCompatTextView title) {
    // ViewDataBinding keeps the component, the root view and the number of observed local fields.
    // The view references are stored only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.divider = divider;
    this.image = image;
    this.imageFrame = imageFrame;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static BrochureParentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureParentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrochureParentsMoreBinding>inflateInternal(inflater, R.layout.brochure_parents_more, root, attachToRoot, component);
  }

  @NonNull
  public static BrochureParentsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrochureParentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is returned unattached and its root's XML layout params
    // are dropped, so the caller must add it to a container itself.
    return ViewDataBinding.<BrochureParentsMoreBinding>inflateInternal(inflater, R.layout.brochure_parents_more, null, false, component);
  }

  public static BrochureParentsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrochureParentsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrochureParentsMoreBinding)bind(component, view, R.layout.brochure_parents_more);
  }
}
