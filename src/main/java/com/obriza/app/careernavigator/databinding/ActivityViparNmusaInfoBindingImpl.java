/*
 * Binds the activity_vipar_nmusa_info layout: the public constructor walks the inflated tree once
 * to find the root, the included app bar and three child views, then hands them to the superclass.
 * The app bar has its own binding, observed as local field 0, so invalidation, pending-work
 * checks, the lifecycle owner and each binding pass are all forwarded to it. mDirtyFlags, guarded
 * by synchronized(this), is set by invalidateAll and onChangeToolbar and cleared by
 * executeBindings.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

/**
 * Concrete binding for activity_vipar_nmusa_info. The layout has no variables, so binding only looks up the views and passes the app bar include on.
 */
public class ActivityViparNmusaInfoBindingImpl extends ActivityViparNmusaInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root at slot 0 holds one include named app_bar; its binding is placed in slot 1 and
        // inflated from R.layout.app_bar.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Child views take slots 2 to 4, after the include, giving five slots: root, app bar,
        // image, text and button.
        sViewsWithIds.put(R.id.info_top_image_view, 2);
        sViewsWithIds.put(R.id.nmusa_info_text, 3);
        sViewsWithIds.put(R.id.nmusa_info_website_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViparNmusaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 must equal the slot count used by sIncludes and sViewsWithIds, because the
        // private constructor casts every slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityViparNmusaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (com.obriza.app.careernavigator.databinding.AppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for the whole layout; the toolbar is invalidated too, so both
                // bindings rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.obriza.app.careernavigator.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.obriza.app.careernavigator.databinding.AppBarBinding Toolbar, int fieldId) {
        // Only BR._all, a change of the whole toolbar binding, sets flag 0; any other field id
        // returns false and requests no rebind.
        if (fieldId == com.obriza.app.careernavigator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a toolbar change that arrives during the pass
            // marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // With no bound values of its own, the pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
