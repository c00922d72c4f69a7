/*
 * Concrete binding for the confirm-account layout. It has no variables or expressions, so its work
 * is finding views and tracking a single dirty flag. mapBindings fills a seventeen-slot array from
 * the root's tree, the private constructor casts the slots into the superclass fields, and the
 * root is tagged with this object. mDirtyFlags is read and written under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class FragmentVipSignUpConfirmAccountBindingImpl extends FragmentVipSignUpConfirmAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are found by view id. For example, R.id.checkbox goes to slot 13, which
        // becomes the ImageView checkbox. Slot 0 has no entry and is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.super_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.confirm_code, 3);
        sViewsWithIds.put(R.id.having_trouble, 4);
        sViewsWithIds.put(R.id.resend_code, 5);
        sViewsWithIds.put(R.id.first_name, 6);
        sViewsWithIds.put(R.id.last_name, 7);
        sViewsWithIds.put(R.id.vip_name, 8);
        sViewsWithIds.put(R.id.date_of_birth, 9);
        sViewsWithIds.put(R.id.zip, 10);
        sViewsWithIds.put(R.id.waiver_text, 11);
        sViewsWithIds.put(R.id.privacy_text, 12);
        sViewsWithIds.put(R.id.checkbox, 13);
        sViewsWithIds.put(R.id.agreement_text, 14);
        sViewsWithIds.put(R.id.next, 15);
        sViewsWithIds.put(R.id.previous, 16);
    }

    public FragmentVipSignUpConfirmAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVipSignUpConfirmAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field name, so
        // slot numbers look shuffled. Slot 0, the root, becomes scrollview.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[3]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[9]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[7]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[10]
            );
        // scrollview was found by its tag. Clearing the tag leaves the field as the only link to
        // this view.
        this.scrollview.setTag(null);
        // Registers this binding on the root, so bind on that root returns this instance.
        setRootTag(root);
        // check for rebinding
        invalidateAll();
    }

    /**
     * Marks the single flag, bit 0, as dirty and schedules a rebind. Called from the constructor,
     * it replaces the all-ones initial value with 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flag.
     */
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
     * Holds no variables, so any id returns true with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero observed fields means there is nothing to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to bind, so it only resets the flag under the lock.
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
