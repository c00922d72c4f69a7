/*
 * Concrete onboarding binding that only locates the views; nothing is bound to data, so
 * executeBindings just clears the dirty flag. The constructor maps the tree into seven slots: the
 * root container at 0 and the views that have ids at 1 to 6. It hands these slots to the parent
 * constructor, tags the root with this binding, and requests an initial pass.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class VipOnboardingFragmentBindingImpl extends VipOnboardingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indexes for the views that have ids. The root container fills slot 0 through its tag,
    // which the constructor clears after mapping.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.vip_onboarding_icon, 2);
    sViewsWithIds.put(R.id.content_text, 3);
    sViewsWithIds.put(R.id.action_layout, 4);
    sViewsWithIds.put(R.id.sign_up, 5);
    sViewsWithIds.put(R.id.skip, 6);
  }

  /**
   * The single bit 0x1 means a pass is pending. Starting at -1 keeps hasPendingBindings true until
   * the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public VipOnboardingFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the highest slot index, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VipOnboardingFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing anything, since the binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a pass does, and after it hasPendingBindings reports no work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
