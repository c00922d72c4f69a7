/*
 * Turns an inflated activity_vip_leaderboard_detail view into its binding. mapBindings fills five
 * slots: the root LinearLayout in slot 0, the content list, error message and loading indicator in
 * slots 1 to 3, and the included vip_app_bar binding in slot 4. The binding keeps one dirty flag:
 * the constructor and invalidateAll set it and request a rebind, and executeBindings clears it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the app bar include.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

/**
 * Concrete binding for activity_vip_leaderboard_detail. The layout has no variables, so binding only looks up the views and runs the included bindings.
 */
public class ActivityVipLeaderboardDetailBindingImpl extends ActivityVipLeaderboardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 is the slot count; setIncludes(0, ...) places the vip_app_bar include inside
        // the root, and its binding goes to slot 4, after the three plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"vip_app_bar"},
            new int[] {4},
            new int[] {R.layout.vip_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_list, 1);
        sViewsWithIds.put(R.id.error_message, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipLeaderboardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVipLeaderboardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, so a change inside the app bar never
        // reaches onFieldChange; the casts follow the slot numbers in the tables above.
        super(bindingComponent, root, 0
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Links the app bar binding to this one, so a rebind the include requests is routed
        // through this parent.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and invalidates the include too, so the first pass runs both this
        // binding and the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the include, so a full refresh rewrites the app bar and not only this
        // layout.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the app bar counts as pending here, even when this binding's own flag is
        // clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any lifecycle-aware data in it follows
        // this screen.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map, so every change is declined and
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work in the pass is the app bar's pending bindings; the list, message and
        // indicator are set by other code, not by binding.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
