/*
 * Concrete binding for the create-account layout, with no variables or expressions. mapBindings
 * walks the root's tree once into a seven-slot array, and the private constructor casts the slots
 * into the superclass fields and tags the root with this object. The dirty flag, guarded by this
 * object's lock, is set by invalidateAll and cleared by executeBindings.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class FragmentVipSignUpCreateAccountBindingImpl extends FragmentVipSignUpCreateAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are found by id. For example, R.id.password goes to slot 4, which becomes
        // the password VipEditText. Slot 0, the root, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.welcome, 2);
        sViewsWithIds.put(R.id.email_field, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.sign_in_button, 6);
    }

    public FragmentVipSignUpCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVipSignUpCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 0 becomes scrollview.
        super(bindingComponent, root, 0
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[3]
            , (com.obriza.app.careernavigator.vip.widget.VipButtonLayout) bindings[5]
            , (com.obriza.app.careernavigator.vip.widget.VipEditText) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root was found by its tag, so that tag is cleared once the view is held in a field.
        this.scrollview.setTag(null);
        // Lets bind on the same root return this object.
        setRootTag(root);
        // check for rebinding
        invalidateAll();
    }

    /**
     * Sets bit 0 and requests a rebind. This is the state left after construction.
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
     * No variables exist, so every id returns true and nothing is kept.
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
     * With nothing to apply, this only clears the flag so no rebind stays pending.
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
