/*
 * Implements the pass bar binding, which copies the user's username into the name TextView.
 * setUser or invalidateAll sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears the flags under a lock and writes the text if either bit is set. Bit 0x1 marks
 * a changed user and bit 0x2 marks a full rebind.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

/**
 * Concrete binding for vip_layout_vip_pass_bar. Binding the user shows the user's name on the bar.
 */
public class VipLayoutVipPassBarBindingImpl extends VipLayoutVipPassBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty because both views are found through their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public VipLayoutVipPassBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root in slot 0 and the name view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VipLayoutVipPassBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags from the root and the name view now that they are mapped.
        this.name.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer; this sets it to 0x2, so the
        // first pass writes the name even if no user was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is handled; another id returns false, and an object that is not a
        // VipAuthenticatedUser throws ClassCastException at the cast.
        if (com.obriza.app.careernavigator.BR.user == variableId) {
            setUser((com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser User) {
        // The field is assigned before the flag is set, so a pass that sees the flag also reads
        // the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the user property changed, separate from
        // scheduling the view update.
        notifyPropertyChanged(com.obriza.app.careernavigator.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a setUser arriving during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser user = mUser;
        java.lang.String userUsername = null;

        // 0x3 tests both bits: after setUser the flags are 0x1 and 0x1 & 0x3 is 1, after
        // invalidateAll they are 0x2 and 0x2 & 0x3 is 2, so either case rewrites the name.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user, userUsername stays null and that null is handed to the text
                // adapter.
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
