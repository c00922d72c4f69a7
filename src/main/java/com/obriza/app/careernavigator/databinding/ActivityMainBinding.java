/*
 * Holds the views of the main screen layout and exposes the ways to obtain them: inflate
 * activity_main, optionally into a parent, or bind a view already inflated from it. Every inflate
 * and bind overload reaches the androidx data binding helpers with R.layout.activity_main, and
 * those helpers build the concrete subclass that fills the five final fields. The overloads
 * without a component argument use DataBindingUtil's default component. Unlike the other fields,
 * contactUsLayout is the binding of an included layout, so the views inside it are reached through
 * that binding.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

/**
 * Binding for activity_main: the tab pager, the recruiter view (included), the bottom bar, the filters panel and the VIP onboarding container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomBar;

  /**
   * An included binding, not a view; its rebinds and lifecycle follow this binding.
   */
  @NonNull
  public final com.obriza.app.careernavigator.databinding.FindRecruiterSearchAndMapLayoutBinding contactUsLayout;

  /**
   * A slot in the view hierarchy that a fragment fills at run time; this binding keeps only the
   * container.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView filtersFragmentContainer;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainPager;

  @NonNull
  public final android.widget.FrameLayout vipOnboardingContainer;

  /**
   * The order of the view arguments must match the subclass, which casts each slot of its mapped
   * array to the type expected here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomBar,
      com.obriza.app.careernavigator.databinding.FindRecruiterSearchAndMapLayoutBinding contactUsLayout,
      androidx.fragment.app.FragmentContainerView filtersFragmentContainer,
      androidx.viewpager2.widget.ViewPager2 mainPager,
      android.widget.FrameLayout vipOnboardingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.contactUsLayout = contactUsLayout;
    this.filtersFragmentContainer = filtersFragmentContainer;
    this.mainPager = mainPager;
    this.vipOnboardingContainer = vipOnboardingContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to one.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Marked non-null here, while the equivalent method in other bindings has no such mark; the
   * result still depends on the view coming from activity_main.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id activity_main picks the binding that is built, so the cast holds only for a
    // view inflated from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
