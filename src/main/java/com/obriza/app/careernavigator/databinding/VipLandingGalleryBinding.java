/*
 * Holds typed references to the views of vip_landing_gallery and creates them, either by inflating
 * that layout or by binding a view tree that is already inflated. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.vip_landing_gallery, so the concrete
 * subclass returned depends on which resource variant of the layout was loaded. A subclass
 * constructor fills the four public final fields once, and they do not change afterwards.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obriza.app.careernavigator.R;

/**
 * Base binding for a landing gallery. The default layout pages its cards with a ViewPager2; the
 * land and sw720dp variants list them in a RecyclerView, so each of those two fields is null in the
 * other variants.
 */
public abstract class VipLandingGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button allButton;

  /**
   * Check for null before use, because this and viewpagerList are filled by different variants and
   * exactly one of them is set in each subclass shown.
   */
  @Nullable
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView title;

  @Nullable
  public final ViewPager2 viewpagerList;

  /**
   * Subclasses pass each view they found, or null for the one their variant lacks; every shown
   * subclass passes 0 for _localFieldCount because none observes fields.
   */
  protected VipLandingGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allButton, RecyclerView recyclerList, TextView title, ViewPager2 viewpagerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.recyclerList = recyclerList;
    this.title = title;
    this.viewpagerList = viewpagerList;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static VipLandingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLandingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipLandingGalleryBinding>inflateInternal(inflater, R.layout.vip_landing_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static VipLandingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLandingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipLandingGalleryBinding>inflateInternal(inflater, R.layout.vip_landing_gallery, null, false, component);
  }

  public static VipLandingGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipLandingGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything; it maps the given tree, so view is expected to be the root of an
    // inflated vip_landing_gallery.
    return (VipLandingGalleryBinding)bind(component, view, R.layout.vip_landing_gallery);
  }
}
