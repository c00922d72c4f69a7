/*
 * Builds the binding for a merge layout, whose inflation leaves several root views instead of one.
 * mapBindings scans all of them, placing the title, the first tagged root, in slot 0, and the
 * field, close icon, hint and date click view in slots 1 to 4. The base class gets root[0] as its
 * root and the views in its own field order. Nothing is bound, so the dirty flag only marks a
 * pending rebind.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

/**
 * Concrete binding for vip_edit_text_internal, built from the root views the merge added. The
 * layout has no variables, so binding only looks up the views.
 */
public class VipEditTextInternalBindingImpl extends VipEditTextInternalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.field, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.dob_click_view, 4);
    }

    public VipEditTextInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The count 5 covers slot 0 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipEditTextInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] serves as the binding's root for the base class.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            );
        // The title carries the layout tag used for mapping, so it is cleared here.
        this.title.setTag(null);
        // Tags each root view in the array with this binding.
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
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
