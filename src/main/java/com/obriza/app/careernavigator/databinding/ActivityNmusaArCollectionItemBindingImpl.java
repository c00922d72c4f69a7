/*
 * Implements the collection-item binding; the layout declares no variables, so its binding work is
 * only forwarding to the included app bar binding. The static tables tell mapBindings where each
 * view goes in a four-slot array: slot 0 is the root ConstraintLayout, slot 1 the app_bar include,
 * and slots 2 and 3 the RecyclerView and container found by id. In mDirtyFlags, bit 0x1 marks an
 * app bar change and bit 0x2 a full invalidation. executeBindings clears the flags before
 * rebinding the child, and every access to the flags is synchronized on this.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obriza.app.careernavigator.BR;
import com.obriza.app.careernavigator.R;

public class ActivityNmusaArCollectionItemBindingImpl extends ActivityNmusaArCollectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the view at slot 0, the root, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nmusaItemRecyclerView, 2);
        sViewsWithIds.put(R.id.vipar_object_scanning_container, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNmusaArCollectionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNmusaArCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obriza.app.careernavigator.databinding.AppBarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (FragmentContainerView) bindings[3]
            );
        // Starts with every bit set; the invalidateAll call below narrows it to 0x2.
        this.mDirtyFlags = -1L;
        // Links the included binding to this one so it is rebound as part of this binding's pass.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the runtime used to find this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh reaches its views.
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
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.obriza.app.careernavigator.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.obriza.app.careernavigator.databinding.AppBarBinding AppBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; specific field ids are ignored.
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
            // The flags are cleared before the child runs, so a change raised during the child's
            // pass sets a bit for the next pass.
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
