/*
 * Holds typed references to the twelve named views of the vip_cell_generic layout, from the
 * dividers and the logo card to the title, text and arrow. Static methods inflate that layout or
 * attach to a view already inflated from it. No bindable variable is declared, so callers write
 * content straight into the public view fields.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public abstract class VipCellGenericBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoBackground;

  @NonNull
  public final CardView logoLayout;

  /**
   * A ConstraintLayout Barrier is a layout helper and is not drawn; it only positions other views.
   */
  @NonNull
  public final Barrier logoTextBarrier;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textStack;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  /**
   * The views arrive located and cast by the subclass. The root ConstraintLayout is not among
   * them, so it can be reached only through getRoot.
   */
  protected VipCellGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View bottomDivider, TextView completedText, ImageView logo,
      ImageView logoBackground, CardView logoLayout, Barrier logoTextBarrier,
      AppCompatImageView moreArrow, TextView text, LinearLayout textStack, TextView title,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomDivider = bottomDivider;
    this.completedText = completedText;
    this.logo = logo;
    this.logoBackground = logoBackground;
    this.logoLayout = logoLayout;
    this.logoTextBarrier = logoTextBarrier;
    this.moreArrow = moreArrow;
    this.text = text;
    this.textStack = textStack;
    this.title = title;
    this.topDivider = topDivider;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static VipCellGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here or in its parentless twin, and both name the same layout id,
   * so the layout and this class must change together.
   */
  @NonNull
  @Deprecated
  public static VipCellGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipCellGenericBinding>inflateInternal(inflater, R.layout.vip_cell_generic, root, attachToRoot, component);
  }

  @NonNull
  public static VipCellGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the root's layout attributes are not resolved
   * against a parent.
   */
  @NonNull
  @Deprecated
  public static VipCellGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipCellGenericBinding>inflateInternal(inflater, R.layout.vip_cell_generic, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; the cast assumes the view came from
   * vip_cell_generic.
   */
  public static VipCellGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCellGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipCellGenericBinding)bind(component, view, R.layout.vip_cell_generic);
  }
}
