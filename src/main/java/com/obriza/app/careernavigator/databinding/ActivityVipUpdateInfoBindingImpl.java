/*
 * Builds the account-update binding from an inflated tree. mapBindings walks the tree once into a
 * 12-slot array: slot 0 is the root ConstraintLayout, slot 1 is the included app bar binding, and
 * slots 2 to 11 are views with ids. The private constructor casts those slots into the parent's
 * fields. The app bar binding is the only observed field, and its changes set a dirty bit.
 * Rebinding clears the bits and runs the app bar's pending bindings, since this binding evaluates
 * nothing of its own.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipUpdateInfoBindingImpl extends ActivityVipUpdateInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the length of the bindings array. The root at slot 0 includes vip_app_bar, whose
        // binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"vip_app_bar"},
            new int[] {1},
            new int[] {com.obriza.app.careernavigator.R.layout.vip_app_bar});
        // Each slot number must match the index the private constructor reads. For example,
        // delete_account at 10 becomes deleteAccount, and export at 11 becomes export.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.scrollView, 2);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.update_info_super_title, 3);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.update_info_title, 4);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.name_field, 5);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.update_name, 6);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.email_field, 7);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.middle_guide, 8);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.update_email, 9);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.delete_account, 10);
        sViewsWithIds.put(com.obriza.app.careernavigator.R.id.export, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipUpdateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same count of 12, so every slot index above fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVipUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the app bar binding is the one observed field, with
        // local field id 0. Arguments follow the parent constructor's order, so slot 10 comes
        // second as deleteAccount.
        super(bindingComponent, root, 1
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[7]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag below then links this
        // binding to root.
        this.mboundView0.setTag(null);
        // Makes the app bar binding defer its rebinds to this one, which runs them through
        // executeBindingsOn.
        setContainedBinding(this.appBarLayout);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full invalidation rather than a change in one field.
                mDirtyFlags = 0x2L;
        }
        // The app bar is invalidated as well, because its bindings run only when this binding
        // executes them.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, because this binding runs it.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the app bar so its observers follow the same lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, the only field counted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.obriza.app.careernavigator.databinding.VipAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.obriza.app.careernavigator.databinding.VipAppBarBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1L, and returning true tells the base class a rebind is
            // needed. Other field ids change nothing.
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
            // The flags are cleared before the work runs, so a change that arrives during it sets
            // a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
