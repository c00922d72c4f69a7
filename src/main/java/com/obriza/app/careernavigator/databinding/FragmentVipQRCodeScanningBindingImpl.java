/*
 * Concrete binding for the QR scanning layout that declares no variables or expressions, so it
 * only locates views and keeps a dirty flag. The public constructor calls mapBindings once to walk
 * the root's tree into a twelve-slot array. The private constructor then casts each slot to its
 * field type, clears the tags it no longer needs and registers itself on the root. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class FragmentVipQRCodeScanningBindingImpl extends FragmentVipQRCodeScanningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.previewView goes to
        // slot 4, which the private constructor casts to PreviewView. Slots 0 and 1 have no entry
        // here, so those views are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentVipQRCodeScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVipQRCodeScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, not the slot order, so slot
        // numbers appear out of sequence. Slot 2 is the included layout's root and is wrapped into
        // its own binding, or null is passed if no view was found there.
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
            , bindings[2] != null ? com.obriza.app.careernavigator.databinding.VipScanningAnimationStartBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // bottomContent (slot 1) and container (slot 0) were located by their tags. Those tags are
        // cleared now that the views are held in fields.
        this.bottomContent.setTag(null);
        this.container.setTag(null);
        // Tags the root with this binding so a later bind on the same root returns this object
        // instead of mapping the tree again.
        setRootTag(root);
        // check for rebinding
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this layout uses, then asks ViewDataBinding to schedule
     * executeBindings. In the constructor, this replaces the all-ones value the field initializer
     * set after the super call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist here, so nothing is stored and every id, known or not, yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the scheduled rebind. With no expressions to apply, it only clears the flag, so
     * hasPendingBindings returns false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
