/*
 * Binds an achievement into the cell's views. The layout's views are found once, a bit set records
 * pending changes, and each rebind copies fields of the current achievement into the views.
 * setAchievement sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock; when either bit is
 * present, it reads the achievement once and writes the images, checkbox visibility, progress text
 * and title.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class VipCellAlternateAchievementsAdapterBindingImpl extends VipCellAlternateAchievementsAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 6 to 8 in the bindings
        // array. Slots 0 to 5 are filled from the tags on the bound views, with the root in slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_root, 6);
        sViewsWithIds.put(R.id.content_type, 7);
        sViewsWithIds.put(R.id.objectives_earned, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public VipCellAlternateAchievementsAdapterBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots hold the root, the five bound child views and the three id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private VipCellAlternateAchievementsAdapterBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot used for each argument must match the index given to that view's tag or id
        // entry; a mismatch gives a ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.FrameLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]
                );
        // Clears the tags that mapBindings read to find each bound view, which leaves those tags
        // free for other use.
        this.background.setTag(null);
        this.bigIcon.setTag(null);
        this.checkbox.setTag(null);
        this.clippingLayout.setTag(null);
        this.progressText.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so that bind can later find the existing binding for
        // that view.
        setRootTag(root);
        // Forces a first full pass even if no achievement is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-redraw bit; it satisfies the 0x3 test in executeBindings even
                // when no achievement has been set.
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
        // 1 is the binding id of the "achievement" variable
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException. Any other id is
            // ignored and reported as not set.
            setAchievement((com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAchievement(@Nullable com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject Achievement) {
        // Assigned before the lock is taken. The next executeBindings reads this field, so the
        // last value set before that pass is the one shown.
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners under the id of the bindable achievement
        // property.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it, so several setter calls made before the
        // pass are handled by a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setter called during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String achievementProgressText = null;
        int achievementEarnedViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass uses one achievement, even if the field is
        // replaced meanwhile.
        com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject achievement = mAchievement;
        java.lang.String achievementBackground = null;
        java.lang.String achievementTitle = null;
        java.util.List<com.obriza.app.careernavigator.vip.data.VipObjective> achievementObjectives = null;
        java.lang.String achievementIcon = null;
        int achievementNumberOfCompletedObjectives = 0;
        boolean tmpAchievementEarned = false;
        int achievementObjectivesSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null achievement every local keeps its default: both image strings null,
                // checkbox GONE, title null, and progress formatted from 0 and 0.
                if (achievement != null) {
                    // read achievement.isEarned()
                    tmpAchievementEarned = achievement.isEarned();
                    // read achievement.background
                    achievementBackground = achievement.getBackground();
                    // read achievement.icon
                    achievementIcon = achievement.getIcon();
                    // read achievement.objectives
                    achievementObjectives = achievement.getObjectives();
                    // read achievement.numberOfCompletedObjectives()
                    achievementNumberOfCompletedObjectives = achievement.numberOfCompletedObjectives();
                    // read achievement.title
                    achievementTitle = achievement.getTitle();
                }

            if ((dirtyFlags & 0x3L) != 0) {
                if (tmpAchievementEarned) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The checkbox shows only for an earned achievement. Otherwise it is GONE, so it
                // takes up no space in the layout.
                if (tmpAchievementEarned) {
                    achievementEarnedViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    achievementEarnedViewVISIBLEViewGONE = View.GONE;
                }

                // A null objectives list counts as size 0.
                if (achievementObjectives != null) {
                    // read achievement.objectives.size()
                    achievementObjectivesSize = achievementObjectives.size();
                }
                else {
                    achievementObjectivesSize = 0;
                }

            // Formats the progress resource string with the completed count first and the list
            // size second; with 3 of 5 objectives done, the arguments are 3 and 5. String.format
            // uses the default locale.
            achievementProgressText = java.lang.String.format(this.progressText.getResources().getString(R.string.vip_all_achievements_cell_achievement_progress), java.lang.Integer.valueOf(achievementNumberOfCompletedObjectives), java.lang.Integer.valueOf(achievementObjectivesSize));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images go through the loadImage extension with the raw strings read above,
            // which may be null.
            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.background, achievementBackground);
            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.bigIcon, achievementIcon);
            this.checkbox.setVisibility(achievementEarnedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, achievementProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, achievementTitle);
        }
    }
}
