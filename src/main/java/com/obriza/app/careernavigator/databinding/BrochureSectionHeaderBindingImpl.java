/*
 * Concrete binding for brochure_section_header with no variables and no observed fields, so its
 * binding pass only clears the dirty flag. The constructor maps the single view slot into
 * findRecruiterButton, tags the root and calls invalidateAll. invalidateAll sets one dirty bit and
 * asks ViewDataBinding to schedule executeBindings.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrochureSectionHeaderBindingImpl extends BrochureSectionHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // There are no included layouts and no views mapped by id alone, so mapBindings fills its one
    // slot from the tagged view.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BrochureSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BrochureSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // Clearing the tag removes the binding marker that mapBindings read, which leaves the view's
    // tag free for other use.
    this.findRecruiterButton.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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

  /**
   * Starts with every bit set. The initializer runs after the superclass constructor returns, and
   * then invalidateAll in the constructor body narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
