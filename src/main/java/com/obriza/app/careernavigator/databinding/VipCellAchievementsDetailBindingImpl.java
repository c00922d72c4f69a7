/*
 * Fills an achievement detail cell from a VipAchievementDisplayObject: background and icon images,
 * a progress bar and formatted progress text sized by the objectives, and a checkbox shown only
 * when the achievement is earned. Unlike the adapter cell it binds no title, and its root view is
 * the clippingLayout exposed by the parent. setAchievement, or setVariable with id 1, records
 * dirty bit 0x1 under the lock on this and requests a rebind. invalidateAll records 0x2.
 * executeBindings takes and clears those bits, reads the achievement once and writes all bound
 * views.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class VipCellAchievementsDetailBindingImpl extends VipCellAchievementsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views take slots 6 to 9. Slots 0 to 5 are the tagged root and bound views, so 10
     * slots are needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint_root, 6);
        sViewsWithIds.put(R.id.content_type, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.right_guideline, 9);
    }

    public VipCellAchievementsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must be larger than the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipCellAchievementsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as clippingLayout. Slots 1 to 5 are background,
        // bigIcon, progressText, checkbox and progressBar, and each cast must match the layout's
        // view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.background.setTag(null);
        this.bigIcon.setTag(null);
        this.checkbox.setTag(null);
        this.clippingLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the checkbox, bar and images even without
        // an achievement.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending 0x1 is covered because both bits pass the
                // same 0x3 test.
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
        // Id 1 is the only variable; other ids return false, and a wrong type under id 1 throws a
        // ClassCastException.
        if (1 == variableId) {
            setAchievement((com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAchievement(@Nullable com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject Achievement) {
        // The field is written outside the lock; only the dirty bit is guarded. Property 1
        // listeners are notified before the rebind is scheduled.
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a concurrent setAchievement from
        // being lost; its bit survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressTextAndroidStringVipAchievementProgressProgressTextGetResourcesGetStringR_string_vip_achievement_progressAchievementNumberOfCompletedObjectivesAchievementObjectivesSizeProgressTextResourcesGetStringVipAchievementProgressAchievementNumberOfCompletedObjectivesAchievementObjectivesSize = null;
        java.lang.String achievementBackground = null;
        boolean achievementIsEarned = false;
        int achievementObjectivesSize = 0;
        int achievementNumberOfCompletedObjectives = 0;
        java.util.List<com.obriza.app.careernavigator.vip.data.VipObjective> achievementObjectives = null;
        // The field is read once so this pass uses a single object throughout.
        com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject achievement = mAchievement;
        java.lang.String achievementIcon = null;
        int checkboxVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null achievement, isEarned stays false and the counts stay 0, so the
                // checkbox is hidden and the bar reads 0 of 0.
                if (achievement != null) {
                    // read achievement.isEarned()
                    achievementIsEarned = achievement.isEarned();
                    // read achievement.background
                    achievementBackground = achievement.getBackground();
                    // read achievement.icon
                    achievementIcon = achievement.getIcon();
                    // read achievement.objectives
                    achievementObjectives = achievement.getObjectives();
                    // read achievement.numberOfCompletedObjectives()
                    achievementNumberOfCompletedObjectives = achievement.numberOfCompletedObjectives();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(achievementIsEarned) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read achievement.isEarned() ? View.VISIBLE : View.INVISIBLE
                checkboxVisibility = ((achievementIsEarned) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read achievement.objectives.size()
                if (achievementObjectives != null) {
                    // A null objectives list gives a size of 0.
                    achievementObjectivesSize = achievementObjectives.size();
                }


                // read progressText.getResources().getString(R.string.vip_achievement_progress, achievement.numberOfCompletedObjectives(), achievement.objectives.size())
                progressTextAndroidStringVipAchievementProgressProgressTextGetResourcesGetStringR_string_vip_achievement_progressAchievementNumberOfCompletedObjectivesAchievementObjectivesSizeProgressTextResourcesGetStringVipAchievementProgressAchievementNumberOfCompletedObjectivesAchievementObjectivesSize = java.lang.String.format(progressText.getResources().getString(R.string.vip_achievement_progress), achievementNumberOfCompletedObjectives, achievementObjectivesSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.background, achievementBackground);
            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.bigIcon, achievementIcon);
            this.checkbox.setVisibility(checkboxVisibility);
            // The max goes first because ProgressBar clamps progress to the current max. With an
            // old max of 1, setting progress 2 first would store 1.
            this.progressBar.setMax(achievementObjectivesSize);
            this.progressBar.setProgress(achievementNumberOfCompletedObjectives);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextAndroidStringVipAchievementProgressProgressTextGetResourcesGetStringR_string_vip_achievement_progressAchievementNumberOfCompletedObjectivesAchievementObjectivesSizeProgressTextResourcesGetStringVipAchievementProgressAchievementNumberOfCompletedObjectivesAchievementObjectivesSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): null
        flag 2 (0x4L): achievement.isEarned() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): achievement.isEarned() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
