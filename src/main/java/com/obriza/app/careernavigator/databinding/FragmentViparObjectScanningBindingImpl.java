/*
 * Binds the object-scanning fragment layout to typed view fields through the data binding runtime.
 * The public constructor has mapBindings gather the layout's views into a 12-slot array, using
 * sViewsWithIds to put each view that has an id at a fixed index. The private constructor then
 * passes those slots to the superclass constructor in the order it expects. Nothing is actually
 * bound: setVariable stores nothing, onFieldChange ignores every change and executeBindings only
 * clears the dirty flag. A single dirty bit is shared under the object's monitor: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class FragmentViparObjectScanningBindingImpl extends FragmentViparObjectScanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here;
        // mapBindings fills them by other means, and the constructor casts them to a
        // ConstraintLayout and a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanning_content, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.top_content, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.scanning_completed_text, 7);
        sViewsWithIds.put(R.id.scanning_close, 8);
        sViewsWithIds.put(R.id.bottom_completion_content, 9);
        sViewsWithIds.put(R.id.scan_success_icon, 10);
        sViewsWithIds.put(R.id.error_message, 11);
    }

    public FragmentViparObjectScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers indices 0 through 11, and 11 is the highest index registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentViparObjectScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which matches onFieldChange never reacting.
        // Slot 2 is wrapped with VipScanningAnimationStartBinding.bind only when it is non-null,
        // so a missing included view gives a null nested binding instead of an exception.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , bindings[2] != null ? VipScanningAnimationStartBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags that were read while mapping on these two views. setRootTag then records
        // this binding on the root so a later bind of the same view can find it.
        this.bottomContent.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, including unknown ones, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the pass only resets the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
