/*
 * Builds the landing-screen binding: one walk over the inflated tree fills a 14-slot array, with
 * slot 0 the root, slots 1 to 3 the three included layout bindings, and slots 4 to 13 the views
 * with ids. The included bindings are observed as local fields 0 to 2, and each has its own dirty
 * bit, while bit 0x8 marks a full invalidation. The layout binds no variables of its own, so every
 * override mainly fans the call out to the three included bindings. The constructor ends with
 * invalidateAll to queue a first pass.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class ActivityVipLandingBindingImpl extends ActivityVipLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 1 root, 3 includes and 10 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three includes are direct children of the root (index 0), and their bindings land in
        // slots 1, 2 and 3 in the order of the names listed.
        sIncludes.setIncludes(0, 
            new String[] {"vip_app_bar", "vip_layout_vip_pass", "vip_layout_vip_pass_bar"},
            new int[] {1, 2, 3},
            new int[] {com.obriza.app.careernavigator.R.layout.vip_app_bar, com.obriza.app.careernavigator.R.layout.vip_layout_vip_pass, com.obriza.app.careernavigator.R.layout.vip_layout_vip_pass_bar});
        // Slots 4 to 13 follow the ids in the order listed; for example notifications_count goes
        // to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hello, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.update_account, 6);
        sViewsWithIds.put(R.id.notifications_background, 7);
        sViewsWithIds.put(R.id.notification_icon, 8);
        sViewsWithIds.put(R.id.notifications_count, 9);
        sViewsWithIds.put(R.id.gallery_layout, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.vip_qr_scanning_container, 12);
        sViewsWithIds.put(R.id.vip_location_permission_container, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast below
        // reads a view already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVipLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, one for each included binding; the casts map slots to constructor
        // order, so slot 13 feeds vipLocationPermissionContainer and slot 12 feeds
        // vipQrScanningContainer, the reverse of their order in the layout.
        super(bindingComponent, root, 3
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.obriza.app.careernavigator.databinding.VipLayoutVipPassBinding) bindings[2]
            , (com.obriza.app.careernavigator.databinding.VipLayoutVipPassBarBinding) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below then stores this binding on root for
        // later lookups.
        this.mboundView0.setTag(null);
        // Each included binding records this one as its container, so a rebind any of them
        // requests is run through this binding.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.pass);
        setContainedBinding(this.passBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8 (bit 3), which is still nonzero, so
                // pending bindings are reported until executeBindings runs.
                mDirtyFlags = 0x8l;
        }
        appBarLayout.invalidateAll();
        pass.invalidateAll();
        passBar.invalidateAll();
        // Each included binding is invalidated first, then one rebind is queued for the whole
        // tree.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes the whole landing binding pending, because
        // executeBindings is where that work runs.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (pass.hasPendingBindings()) {
            return true;
        }
        if (passBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing it, and always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner reaches all three includes, so every observation in the screen follows
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        pass.setLifecycleOwner(lifecycleOwner);
        passBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is passBar, slot 1 appBarLayout and slot 2 pass, each with its own dirty bit:
        // 0x1, 0x2 and 0x4; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePassBar((com.obriza.app.careernavigator.databinding.VipLayoutVipPassBarBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((com.obriza.app.careernavigator.databinding.VipAppBarBinding) object, fieldId);
            case 2 :
                return onChangePass((com.obriza.app.careernavigator.databinding.VipLayoutVipPassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassBar(com.obriza.app.careernavigator.databinding.VipLayoutVipPassBarBinding PassBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts; for example a change on pass arrives as slot 2 with field id
            // 0, sets 0x4 and returns true, so the base class requests a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.obriza.app.careernavigator.databinding.VipAppBarBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePass(com.obriza.app.careernavigator.databinding.VipLayoutVipPassBinding Pass, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the includes run, so a change that arrives
            // mid-pass sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // The included bindings are executed one after another; this binding has no view updates
        // of its own.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(pass);
        executeBindingsOn(passBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passBar
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): pass
        flag 3 (0x8L): null
    flag mapping end*/
}
