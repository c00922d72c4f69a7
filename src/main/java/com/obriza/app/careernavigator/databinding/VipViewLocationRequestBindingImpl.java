/*
 * Concrete location-request binding that only locates views; it binds no data, so each pass just
 * clears its dirty flag. The constructor maps the tree into eight slots: the root container at 0
 * and the views that have ids at 1 to 7. It passes these to the parent constructor in that
 * constructor's parameter order, tags the root with this binding, and requests the first pass.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class VipViewLocationRequestBindingImpl extends VipViewLocationRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only children with ids are listed. The root container reaches slot 0 through its tag, which
    // the constructor clears once the views are mapped.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.explanation_image, 4);
    sViewsWithIds.put(R.id.content_text, 5);
    sViewsWithIds.put(R.id.action_layout, 6);
    sViewsWithIds.put(R.id.continue_button, 7);
  }

  /**
   * Bit 0x1 marks a pending pass. Starting at -1 keeps hasPendingBindings true until
   * executeBindings sets the value to zero.
   */
  private long mDirtyFlags = -1L;

  public VipViewLocationRequestBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the highest slot index, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VipViewLocationRequestBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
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
    // Reports any variable id as set even though nothing is stored, since the binding has no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
