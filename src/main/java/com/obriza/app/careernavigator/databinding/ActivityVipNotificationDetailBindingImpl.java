/*
 * Concrete data binding for the notification detail layout, which has no variables of its own; its
 * only live part is the included app bar binding. The public constructor maps the inflated views
 * into a slot array via mapBindings, and the private one casts the slots to the fields the base
 * class expects. Bits in mDirtyFlags record pending work: invalidateAll and app bar changes set
 * them, and executeBindings clears them and rebinds the app bar. Every read or write of the flags
 * is synchronized on this.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class ActivityVipNotificationDetailBindingImpl extends ActivityVipNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included vip_app_bar binding, and 2–3
        // the views with IDs below. This count must equal the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"vip_app_bar"},
            new int[] {1},
            new int[] {com.obriza.app.careernavigator.R.layout.vip_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these slots by number: slot 3 becomes notificationText and slot 2
        // notificationTime, so a change here must be matched in the casts below.
        sViewsWithIds.put(R.id.notification_time, 2);
        sViewsWithIds.put(R.id.notification_text, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVipNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; observed field 0 is the app bar, which is the id
        // onFieldChange routes on.
        super(bindingComponent, root, 1
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the app bar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's root tag was only needed while mapping; clearing it frees the view tag, and
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass also binds the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; plain assignment drops any other bits, since a full
                // pass covers them.
                mDirtyFlags = 0x2l;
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
        // Pending work in the app bar counts as pending here, because executeBindings forwards to
        // it.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.obriza.app.careernavigator.databinding.VipAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.obriza.app.careernavigator.databinding.VipAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the app bar flag 0x1; any other field id returns false and
            // schedules nothing.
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
            // Flags are cleared before the child bind, so a change that arrives during it sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the app bar's pending bindings now, inside this pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
