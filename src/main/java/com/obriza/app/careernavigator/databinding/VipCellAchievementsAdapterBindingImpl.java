/*
 * Fills one achievement cell from a VipAchievementDisplayObject: two images are loaded through
 * loadImage, the title and a "completed of total" text are set, and a progress bar is sized to the
 * number of objectives. The constructor finds the views with mapBindings, hands them to the parent
 * binding, clears their tags and marks everything dirty. setAchievement, or setVariable with id 1,
 * stores the object, sets a dirty bit and requests a rebind. executeBindings later takes those
 * bits, reads the object once and pushes every value to the views. mDirtyFlags is the state these
 * paths share, and each access to it holds the lock on this.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class VipCellAchievementsAdapterBindingImpl extends VipCellAchievementsAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have an id but no binding expression to their slots 6 to 11. Slots 0 to
     * 5 hold the bound views, which mapBindings finds by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clipping_layout, 6);
        sViewsWithIds.put(R.id.content_type, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.left_guideline, 9);
        sViewsWithIds.put(R.id.right_guideline, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public VipCellAchievementsAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must exceed the highest index used, which is 11. sIncludes is null
        // because no other binding layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VipCellAchievementsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at that slot in the layout, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once mapBindings has used it to locate that view.
        this.background.setTag(null);
        this.bigIcon.setTag(null);
        // The root FrameLayout in slot 0 is kept only here, because the parent binding declares no
        // field for it.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first pass fills every view even if no achievement is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, which drops a pending 0x1. Nothing is lost,
                // because executeBindings treats either bit the same under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the achievement variable, and any other id returns false. An object of another
        // type passed under id 1 throws a ClassCastException.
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
        // Only the dirty bit is written under the lock; the field itself is not. Listeners of
        // bindable property 1 are notified before the rebind is requested.
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setAchievement that arrives
        // mid-pass sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressTextAndroidStringVipAchievementProgressProgressTextGetResourcesGetStringR_string_vip_achievement_progressAchievementNumberOfCompletedObjectivesAchievementObjectivesSizeProgressTextResourcesGetStringVipAchievementProgressAchievementNumberOfCompletedObjectivesAchievementObjectivesSize = null;
        java.lang.String achievementTitle = null;
        java.util.List<com.obriza.app.careernavigator.vip.data.VipObjective> achievementObjectives = null;
        int achievementObjectivesSize = 0;
        java.lang.String achievementBackground = null;
        int achievementNumberOfCompletedObjectives = 0;
        java.lang.String achievementIcon = null;
        // The field is read once, so all values in this pass come from the same object.
        com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject achievement = mAchievement;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the achievement is null, every value keeps its default. The images receive
                // null, the title is cleared, and the bar and text show 0 of 0.
                if (achievement != null) {
                    // read achievement.background
                    achievementBackground = achievement.getBackground();
                    // read achievement.icon
                    achievementIcon = achievement.getIcon();
                    // read achievement.numberOfCompletedObjectives()
                    achievementNumberOfCompletedObjectives = achievement.numberOfCompletedObjectives();
                    // read achievement.title
                    achievementTitle = achievement.getTitle();
                    // read achievement.objectives
                    achievementObjectives = achievement.getObjectives();
                }


                // read achievement.objectives.size()
                if (achievementObjectives != null) {
                    // A null objectives list counts as size 0.
                    achievementObjectivesSize = achievementObjectives.size();
                }


                // read progressText.getResources().getString(R.string.vip_achievement_progress, achievement.numberOfCompletedObjectives(), achievement.objectives.size())
                progressTextAndroidStringVipAchievementProgressProgressTextGetResourcesGetStringR_string_vip_achievement_progressAchievementNumberOfCompletedObjectivesAchievementObjectivesSizeProgressTextResourcesGetStringVipAchievementProgressAchievementNumberOfCompletedObjectivesAchievementObjectivesSize = java.lang.String.format(progressText.getResources().getString(R.string.vip_achievement_progress), achievementNumberOfCompletedObjectives, achievementObjectivesSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.background, achievementBackground);
            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.bigIcon, achievementIcon);
            // The max is set before the progress, because ProgressBar clamps progress to the
            // current max. With 5 objectives and 3 completed, setting progress first against an
            // older max of 2 would store 2.
            this.progressBar.setMax(achievementObjectivesSize);
            this.progressBar.setProgress(achievementNumberOfCompletedObjectives);
            // The text and image setters run on every pass in which either dirty bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextAndroidStringVipAchievementProgressProgressTextGetResourcesGetStringR_string_vip_achievement_progressAchievementNumberOfCompletedObjectivesAchievementObjectivesSizeProgressTextResourcesGetStringVipAchievementProgressAchievementNumberOfCompletedObjectivesAchievementObjectivesSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, achievementTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): null
    flag mapping end*/
}
