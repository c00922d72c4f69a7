/*
 * Builds the confirm-new-email binding from a view tree and keeps its included app bar binding up
 * to date. mapBindings collects the views into a seven-slot array, guided by the include table for
 * the app bar and the id table for the other five views. The private constructor then casts each
 * slot into its field. State lives in mDirtyFlags, read and written only under this object's lock.
 * Invalidation and app bar changes set bits, hasPendingBindings tests them, and executeBindings
 * clears them and lets the app bar bind itself.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class ActivityVipConfirmNewEmailBindingImpl extends ActivityVipConfirmNewEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root ConstraintLayout, 1 for the included vip_app_bar, and 2
        // through 6 for the views in the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"vip_app_bar"},
            new int[] {1},
            new int[] {R.layout.vip_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.super_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.email_display, 4);
        sViewsWithIds.put(R.id.confirm_code, 5);
        sViewsWithIds.put(R.id.update_email, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVipConfirmNewEmailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVipConfirmNewEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field order: bindings[5] feeds confirmCode and
        // bindings[4] feeds emailDisplay. Editing the id table means editing these casts.
        super(bindingComponent, root, 1
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[1]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[5]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[6]
            );
        setContainedBinding(this.appBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the app bar bit 0x1 and leaves only 0x2. The
                // app bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; any id is accepted, its value ignored, and true returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included app bar so it observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.obriza.app.careernavigator.databinding.VipAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.obriza.app.careernavigator.databinding.VipAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
