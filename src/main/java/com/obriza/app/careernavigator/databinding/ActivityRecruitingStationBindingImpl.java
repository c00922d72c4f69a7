/*
 * Implements the recruiting-station binding; with no variables declared, its work is forwarding
 * invalidation, the lifecycle owner and rebinding to the two included bindings. The binding slots
 * are 0 for the root ConstraintLayout, 1 for the ScrollView, 2 for the app_bar include and 3 for
 * the content include. In mDirtyFlags, bit 0x1 marks a content change, 0x2 an app bar change and
 * 0x4 a full invalidation. Access to the flags is synchronized on this, and executeBindings clears
 * them before rebinding the app bar and then the content.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obriza.app.careernavigator.BR;
import com.obriza.app.careernavigator.R;

public class ActivityRecruitingStationBindingImpl extends ActivityRecruitingStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The app_bar include lies directly in the root at slot 0 and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        // The content include lies inside the view at slot 1, the ScrollView, and fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"content_recruiting_station"},
            new int[] {3},
            new int[] {R.layout.content_recruiting_station});
        // No view is found by id alone; every slot is filled from tags or includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRecruitingStationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitingStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: content is field 0 and the app bar is field 1, as
        // onFieldChange maps them, which differs from the order of these arguments.
        super(bindingComponent, root, 2
            , (com.obriza.app.careernavigator.databinding.AppBarBinding) bindings[2]
            , (com.obriza.app.careernavigator.databinding.ContentRecruitingStationBinding) bindings[3]
            , (ScrollView) bindings[1]
            );
        // Every bit stays set until the invalidateAll call below sets the flags to 0x4.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.content);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ScrollView was tagged so mapping could place it in slot 1; the tag is cleared once
        // it is bound.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        // Both includes are invalidated, so a full refresh reaches all of their views.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        // Pending work is reported if this binding or either include has any.
        if (content.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        // Passed to both includes so their observers follow the same lifecycle as this binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.obriza.app.careernavigator.databinding.ContentRecruitingStationBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((com.obriza.app.careernavigator.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.obriza.app.careernavigator.databinding.ContentRecruitingStationBinding Content, int fieldId) {
        // Only BR._all marks bit 0x1; a change to a single field of the content binding is ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.obriza.app.careernavigator.databinding.AppBarBinding AppBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(appBarLayout);
        // Runs after the app bar, so the two includes always rebind in this fixed order.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
