/*
 * Implements the vip_nmusa_item_content binding, which only exposes the layout's views as typed
 * references. The constructor maps seven views by id into an array, passes them in slot order to
 * the base class as image views, a progress indicator and AppCompat image views, and registers
 * itself on the root. No data is bound, so a binding pass only clears the flag that invalidateAll
 * set.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

/**
 * Concrete binding for vip_nmusa_item_content. The layout has no variables, so binding only looks up the views.
 */
public class VipNmusaItemContentBindingImpl extends VipNmusaItemContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the seven ids take slots 1 to 7 and the array needs 8 slots; the
        // slot numbers fix the order of the constructor arguments below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ar_content_icon, 1);
        sViewsWithIds.put(R.id.ar_lock_icon, 2);
        sViewsWithIds.put(R.id.ar_reticle, 3);
        sViewsWithIds.put(R.id.ar_warning_icon, 4);
        sViewsWithIds.put(R.id.nmusa_item_image, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.vip_logo_small, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VipNmusaItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over the inflated tree fills all eight slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VipNmusaItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; the arguments follow the slot order above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation-time layout tag from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        // mDirtyFlags starts all ones from its initializer; this lowers it to 0x1 and schedules a
        // pass, so hasPendingBindings stays true until that pass clears it.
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
        boolean variableSet = true;
        // Any id is accepted and ignored since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, as nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
