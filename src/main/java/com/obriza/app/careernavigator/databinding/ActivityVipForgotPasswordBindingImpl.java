/*
 * Builds the binding for the forgot-password layout by mapping the inflated tree into a six-slot
 * array: slot 0 is the root, slot 1 the included app bar binding, and slots 2 to 5 the views with
 * ids. The layout declares no variables of its own, so invalidation, pending-binding checks, the
 * lifecycle owner and execution mostly pass through to the app bar binding. The constructor
 * finishes with invalidateAll, so a first pass is always queued.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class ActivityVipForgotPasswordBindingImpl extends ActivityVipForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, one include, and the four views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Under the root view (index 0), the vip_app_bar include goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"vip_app_bar"},
            new int[] {1},
            new int[] {com.obriza.app.careernavigator.R.layout.vip_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.super_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.email_field, 4);
        sViewsWithIds.put(R.id.reset_password, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates every view before delegation; for example email_field lands in slot
        // 4 and becomes emailField, and reset_password lands in slot 5 and becomes resetPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVipForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[1]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[4]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the app bar binding, so rebinds the app bar asks for
        // go through this binding's schedule.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout; setRootTag then ties this binding to root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the all-ones initial value this leaves only 0x2, enough to keep
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2l;
        }
        appBar.invalidateAll();
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar's own pending work counts too, since executeBindings here is what runs it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both observe under one lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the app bar binding, is observed; other slots report no change.
                return onChangeAppBar((com.obriza.app.careernavigator.databinding.VipAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.obriza.app.careernavigator.databinding.VipAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true, so the base class requests a rebind; any
            // other field id leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock first means a change arriving while the app bar executes
            // raises new flags rather than being wiped.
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
