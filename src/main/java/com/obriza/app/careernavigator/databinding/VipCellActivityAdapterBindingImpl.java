/*
 * Fills an activity cell from a VipActivityDisplayObject: the background and logo images through
 * loadImage, the asset name as the title, and the number of interactions as text. The constructor
 * maps the views into nine slots, hands the parent its views, keeps slot 3 as a private count
 * view, clears the tags and invalidates. setActivity, or setVariable with id 2, stores the
 * activity, sets dirty bit 0x1 and requests a rebind. executeBindings clears the bits under the
 * lock on this, reads the activity once and writes the four bound views.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class VipCellActivityAdapterBindingImpl extends VipCellActivityAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views take slots 5 to 8, and the tagged root and bound views take 0 to 4. That
     * gives nine slots, which matches the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_date, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.hex, 7);
        sViewsWithIds.put(R.id.logo_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView interactionCountView;

    public VipCellActivityAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VipCellActivityAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as clippingLayout. Slots 1, 2 and 4 are background,
        // title and logo, and each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.clippingLayout.setTag(null);
        this.logo.setTag(null);
        // The interaction count view in slot 3 has no field in the parent, so it is kept here.
        this.interactionCountView = (android.widget.TextView) bindings[3];
        this.interactionCountView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows "0" and null images even if no activity
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 still passes the same 0x3 test.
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
        // This layout's variable id is 2. Any other id returns false, and a wrong type under id 2
        // throws a ClassCastException.
        if (2 == variableId) {
            setActivity((com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject Activity) {
        // The field is written outside the lock; only the dirty bit is guarded. Property 2
        // listeners are notified before the rebind is requested.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock lets a setActivity made during the pass leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.obriza.app.careernavigator.vip.data.VipActivityInteraction> activityInteractionsOrNullInteractionsNull = null;
        java.lang.String activityAssetName = null;
        java.lang.String activityIcon = null;
        java.lang.String activityBackground = null;
        java.lang.String activityInteractionsOrNullInteractionsNullSizeToStringInt = null;
        // The field is read once so every value comes from the same activity.
        com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject activity = mActivity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity, the strings stay null and the interaction list stays null.
                if (activity != null) {
                    // read activity.interactions
                    activityInteractionsOrNullInteractionsNull = activity.getInteractions();
                    // read activity.assetName
                    activityAssetName = activity.getAssetName();
                    // read activity.icon
                    activityIcon = activity.getIcon();
                    // read activity.background
                    activityBackground = activity.getBackground();
                }

                // A null activity or a null list counts as 0, so the text is "0". For example, a
                // list of 4 interactions gives "4".
                activityInteractionsOrNullInteractionsNullSizeToStringInt = Integer.toString(((activityInteractionsOrNullInteractionsNull != null) ? activityInteractionsOrNullInteractionsNull.size() : 0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.background, activityBackground);
            // The logo image is loaded from the activity's icon value, and the background from its
            // background value.
            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.logo, activityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interactionCountView, activityInteractionsOrNullInteractionsNullSizeToStringInt);
            // The title shows assetName; a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, activityAssetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
