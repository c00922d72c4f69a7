/*
 * Turns the objective variable into view content through a dirty-flag pass. setObjective and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads the
 * bits, takes a snapshot of the objective and writes the texts and icon. The app bar include is a
 * child binding that is invalidated, given the lifecycle owner and bound along with this one, and
 * every read or write of the flags is synchronized on this.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

/**
 * Concrete binding for activity_vip_objective_detail. Binding the objective sets the name, the
 * icon and the completed or not-completed description.
 */
public class ActivityVipObjectiveDetailBindingImpl extends ActivityVipObjectiveDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 to 3 the icon, title and description, and 4
        // the vip_app_bar include; mapBindings is called with the same 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"vip_app_bar"},
            new int[] {4},
            new int[] {R.layout.vip_app_bar});
        // With no ID table, only the tagged views and the include are mapped into slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipObjectiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVipObjectiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a field to route.
        super(bindingComponent, root, 0
            , (com.obriza.app.careernavigator.databinding.VipAppBarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.appBarLayout);
        // The views' layout tags were only needed while mapping; clearing them frees the view
        // tags, and setRootTag then stores this binding on the root.
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.objectiveIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the views even before any objective is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; plain assignment also overwrites the all-ones start
                // value, and the bit passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the app bar counts as pending here, because executeBindings forwards to
        // it.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.objective is accepted; any other id returns false and changes nothing, and a
        // value of another type throws ClassCastException at the cast.
        if (com.obriza.app.careernavigator.BR.objective == variableId) {
            setObjective((com.obriza.app.careernavigator.vip.data.VipObjective) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObjective(@Nullable com.obriza.app.careernavigator.vip.data.VipObjective Objective) {
        // The field is written before the flag, so the pass that the rebind triggers reads the new
        // value.
        this.mObjective = Objective;
        synchronized(this) {
            // 0x1 marks the objective dirty; the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that objective changed, then requestRebind schedules the
        // pass that redraws the views.
        notifyPropertyChanged(com.obriza.app.careernavigator.BR.objective);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock: bits set after this point go to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obriza.app.careernavigator.vip.data.VipObjective objective = mObjective;
        java.lang.String objectiveName = null;
        java.lang.String objectiveIconImageURL = null;
        java.lang.String objectiveDescription = null;
        boolean objectiveIsComplete = false;

        // The mask 0x3 covers both the objective (0x1) and full rebind (0x2). Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 is 0x2, so the views are written even with a
        // null objective.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null objective leaves name, URL and description null and isComplete false, so
                // the views receive nulls.
                if (objective != null) {
                    // read objective.name
                    objectiveName = objective.getName();
                    // read objective.iconImageURL
                    objectiveIconImageURL = objective.getIconImageURL();
                    // read objective.isComplete()
                    objectiveIsComplete = objective.isComplete();
                    // read objective.isComplete() ? objective.completedDescription : objective.notCompletedDescription
                    objectiveDescription = objectiveIsComplete ? objective.getCompletedDescription() : objective.getNotCompletedDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, objectiveDescription);
            // Receives the icon URL, which is null when no objective is set.
            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.objectiveIcon, objectiveIconImageURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objectiveName);
        }
        // The app bar's pending bindings run in this same pass, after this layout's own views.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): objective
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
