/*
 * Binds one objective row. A static table places the dividers, checkbox, arrow, icon and title in
 * slots 1 to 6, and the constructor fills them from the inflated tree. The objective variable
 * reaches the binding either through setVariable with the objective id or through setObjective
 * directly. Both paths store it, set the dirty flag, notify listeners and request a rebind.
 * executeBindings then clears the flag without touching any view.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

/**
 * Concrete binding for vip_cell_objective. The objective variable is held for the row; no view
 * expression reads it, so binding only looks up the views.
 */
public class VipCellObjectiveBindingImpl extends VipCellObjectiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.more_arrow, 3);
        sViewsWithIds.put(R.id.objective_icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.top_divider, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VipCellObjectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipCellObjectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass before any objective is given.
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
        // Only the objective id is accepted; a value of another type fails the cast with a
        // ClassCastException.
        if (com.obriza.app.careernavigator.BR.objective == variableId) {
            setObjective((com.obriza.app.careernavigator.vip.data.VipObjective) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setObjective(@Nullable com.obriza.app.careernavigator.vip.data.VipObjective Objective) {
        this.mObjective = Objective;
        synchronized(this) {
            // ORs in bit 0 so any other set flag is kept, unlike invalidateAll, which overwrites
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that objective changed.
        notifyPropertyChanged(com.obriza.app.careernavigator.BR.objective);
        // Schedules executeBindings; several setObjective calls before it runs still give one
        // pass.
        super.requestRebind();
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
