/*
 * Fills the fields of the complete-forgot-password binding from an inflated view tree and keeps
 * the included app bar binding in step with it. The public constructor has mapBindings collect
 * views into an eight-slot array using the two static tables, and the private constructor casts
 * each slot into its field. mDirtyFlags drives rebinding: invalidateAll and app bar changes set
 * bits, and hasPendingBindings reads them. executeBindings clears the bits and hands the work to
 * the app bar, since this layout binds no expressions of its own.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class ActivityVipCompleteForgotPasswordBindingImpl extends ActivityVipCompleteForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, whose include of vip_app_bar lands in slot 1. The count 8
        // matches the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"vip_app_bar"},
            new int[] {1},
            new int[] {R.layout.vip_app_bar});
        // Maps each view with an id to its slot, 2 through 7, which the private constructor reads
        // back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.super_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.email_field, 4);
        sViewsWithIds.put(R.id.confirm_code, 5);
        sViewsWithIds.put(R.id.new_password, 6);
        sViewsWithIds.put(R.id.change_password_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVipCompleteForgotPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipCompleteForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order: bindings[5] (confirm_code) becomes
        // confirmCode and bindings[4] (email_field) becomes emailField. The table above and these
        // casts must change together. The 1 is the number of observed local fields.
        super(bindingComponent, root, 1
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[1]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[7]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[5]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[4]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links the app bar binding to this one as its container.
        setContainedBinding(this.appBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag first; setRootTag then stores this binding on the root so the root
        // can later be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in the app bar also counts, so this can return true even while this
        // binding's own flags are clear.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
            // Field id 0 marks a change to the whole app bar: it sets bit 0x1 and returns true so
            // the base class rebinds. Any other field id returns false.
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
            // The flags are cleared before the app bar runs, so a change that arrives in the
            // meantime sets a bit again and is handled on the next pass.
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
