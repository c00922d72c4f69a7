/*
 * Binds a tab-bar layout: construction finds a guideline, a tab layout and two tab items through a
 * shared id-to-slot map and passes them to the base binding, then one dirty flag controls
 * rebinding. No variables or observed fields feed any view, so a rebind only clears that flag.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class ViparNmusaTwoContentButtonsBindingImpl extends ViparNmusaTwoContentButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot indices for mapBindings. Slot 0 holds the root FrameLayout, which needs no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_guide, 1);
        sViewsWithIds.put(R.id.nmusa_content_tabs, 2);
        sViewsWithIds.put(R.id.tabHistory, 3);
        sViewsWithIds.put(R.id.tabCareers, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with all bits set, so a pending bind is reported even before invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViparNmusaTwoContentButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four mapped views, so index 4 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViparNmusaTwoContentButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the map above: slot 2 is the tab layout, 1 the guideline, and 4 and
        // 3 the tab items.
        super(bindingComponent, root, 0

                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (com.google.android.material.tabs.TabItem) bindings[4]
                , (com.google.android.material.tabs.TabItem) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on expressions, so executing only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
