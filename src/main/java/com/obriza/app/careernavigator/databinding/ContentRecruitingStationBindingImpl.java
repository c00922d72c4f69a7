/*
 * Concrete binding for the recruiting-station layout. A static table maps ten view ids to slots 1
 * to 10 of the array that mapBindings fills, with slot 0 always the root. The public constructor
 * maps the views, passes the slots to the base class, and marks the binding dirty. It declares no
 * variables and observes no fields, so executeBindings only clears mDirtyFlags. All flag reads and
 * writes lock on the instance.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class ContentRecruitingStationBindingImpl extends ContentRecruitingStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Slot numbers index the array from mapBindings: R.id.header goes to slot 1, and the
        // private constructor casts bindings[1] to ConstraintLayout for the header field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.recruiter_background, 2);
        sViewsWithIds.put(R.id.find_recruiter_selected_location, 3);
        sViewsWithIds.put(R.id.find_recruiter_phone_header, 4);
        sViewsWithIds.put(R.id.find_recruiter_phone, 5);
        sViewsWithIds.put(R.id.find_recruiter_phone_text, 6);
        sViewsWithIds.put(R.id.address_layout, 7);
        sViewsWithIds.put(R.id.find_recruiter_address_header, 8);
        sViewsWithIds.put(R.id.find_recruiter_address, 9);
        sViewsWithIds.put(R.id.open_maps_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentRecruitingStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, root slot 0 plus ten id slots, and must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentRecruitingStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and slots are reordered to match the base constructor; for
        // example, bindings[7] becomes addressLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (com.obriza.app.careernavigator.core.utilities.FormattedTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.obriza.app.careernavigator.core.utilities.FormattedTextView) bindings[4]
            , (com.obriza.app.careernavigator.core.utilities.FormattedTextView) bindings[6]
            , (com.obriza.app.careernavigator.core.utilities.FormattedTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Slot 0 is the layout root, which must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once mapping has already used it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first pass runs through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the initial all-ones value to a single bit, the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to evaluate, so a binding pass only clears the dirty
            // flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
