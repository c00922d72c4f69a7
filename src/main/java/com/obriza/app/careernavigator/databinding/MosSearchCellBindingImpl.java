/*
 * Binds the search-cell layout's views and tracks whether a rebind is pending with a single
 * dirty-flag long. The constructor collects the layout's seven views into an array by index and
 * hands them to the parent class's fields. It then marks the binding dirty and requests a rebind.
 * executeBindings only clears that flag and writes nothing to the views, so hasPendingBindings
 * turns false after the first pass.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class MosSearchCellBindingImpl extends MosSearchCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // these start at 1, and the array size of 7 below covers slots 0 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mos_cell_designation, 1);
        sViewsWithIds.put(R.id.mos_cell_name, 2);
        sViewsWithIds.put(R.id.vip_content_icon, 3);
        sViewsWithIds.put(R.id.more_arrow, 4);
        sViewsWithIds.put(R.id.right_margin, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public MosSearchCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places every view found in sViewsWithIds
        // into its slot. The private constructor then reads the views back out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MosSearchCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.obriza.app.careernavigator.core.utilities.FormattedTextView) bindings[1]
            , (com.obriza.app.careernavigator.core.utilities.FormattedTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root view, so
        // a later lookup on the same view returns this instance.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, not all 64 bits like the field's initializer;
                // hasPendingBindings only tests for non-zero, so either value counts as pending.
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
            // Held under the same lock as invalidateAll, so a flag set during this pass is not
            // lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
