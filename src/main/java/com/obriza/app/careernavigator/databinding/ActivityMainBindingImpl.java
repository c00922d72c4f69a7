/*
 * Turns an inflated activity_main view into its binding and keeps the included recruiter layout
 * binding in step with it. mapBindings fills six slots: the root ConstraintLayout in slot 0, the
 * pager in slot 1, the include in slot 2, and the bottom bar, filters container and onboarding
 * frame in slots 3 to 5. The dirty flags use bit 0x2 for a full refresh and bit 0x1 for a change
 * reported by the include. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to contactUsLayout, so the screen and its include always
 * refresh, report and run together.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.BR;
import com.obriza.app.careernavigator.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; setIncludes(0, ...) places the find_recruiter_search_and_map_layout
        // include inside the root, with its binding in slot 2, which is why the view ids skip that
        // slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"find_recruiter_search_and_map_layout"},
            new int[] {2},
            new int[] {R.layout.find_recruiter_search_and_map_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_pager, 1);
        sViewsWithIds.put(R.id.bottomBar, 3);
        sViewsWithIds.put(R.id.filters_fragment_container, 4);
        sViewsWithIds.put(R.id.vip_onboarding_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 observed field is the include, numbered 0 in onFieldChange; the casts follow the
        // slot numbers in the tables above, not the order of the parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (com.obriza.app.careernavigator.databinding.FindRecruiterSearchAndMapLayoutBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registers the include with this binding, so a rebind the include requests runs through
        // this parent.
        setContainedBinding(this.contactUsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the include's own bit 0x1 is not set here, because
                // the include is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        contactUsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen.
        if (contactUsLayout.hasPendingBindings()) {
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
        // The include gets the same owner, so any lifecycle-aware data in it stops and starts with
        // this screen.
        contactUsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the include, is observed; any other id returns false and requests
                // no rebind.
                return onChangeContactUsLayout((com.obriza.app.careernavigator.databinding.FindRecruiterSearchAndMapLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUsLayout(com.obriza.app.careernavigator.databinding.FindRecruiterSearchAndMapLayoutBinding ContactUsLayout, int fieldId) {
        // Bit 0x1 is set only for a whole-object change (BR._all) of the include; a change to one
        // property returns false.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // No view of this layout takes bound data, so the pass only executes the include's pending
        // bindings.
        executeBindingsOn(contactUsLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
