/*
 * Binds a VipLeaderboardDisplayObject to a leaderboard cell inside a FrameLayout. It shows the
 * title and background image, plus a score label and a "your score" label that are visible only
 * once the user has interacted. setLeaderboardData, or setVariable with id 4, stores the object,
 * sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the dirty mask under the lock, and either bit (mask 0x3) refreshes every
 * bound view. Bits 0x4 to 0x20 live only inside one executeBindings pass and record which branch
 * of the interacted choice was taken.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriza.app.careernavigator.R;

public class VipCellLeaderboardAdapterBindingImpl extends VipCellLeaderboardAdapterBinding {

    /**
     * This cell has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 5 to 7, after the
        // root in slot 0 and the four bound views in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clipping_layout, 5);
        sViewsWithIds.put(R.id.content_type, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VipCellLeaderboardAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, indices 0 to 7, so the count must
        // cover the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VipCellLeaderboardAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: background 1, clipping
        // layout 5, content type 6, score 3, logo 7, title 2, your-score text 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views were located through layout tags, and those tags are cleared once the view
        // is held in a field.
        this.background.setTag(null);
        this.leaderboardScore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.yourScoreText.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind on the same view
        // returns it.
        setRootTag(root);
        // The first pass runs with a null object, which shows the empty-score text until data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and any pending 0x1 is redundant because the 0x3
                // test covers both bits.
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
        // Id 4 is the same id that setLeaderboardData passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable was not taken.
        if (4 == variableId) {
            setLeaderboardData((com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderboardData(@Nullable com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject LeaderboardData) {
        this.mLeaderboardData = LeaderboardData;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit, so both requests collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a setter running mid-bind sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localLeaderboardDataTitle = null;
        java.lang.String yourScoreTextAndroidStringVipEmptyLeaderboardScore = null;
        java.lang.String yourScoreTextLeaderboardDataBestRankedInteractionScore = null;
        int yourScoreTextInteractedViewVISIBLEViewINVISIBLE = 0;
        com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject leaderboardData = mLeaderboardData;
        com.obriza.app.careernavigator.vip.data.VipInteraction leaderboardDataBestRankedInteraction = null;
        java.lang.String leaderboardDataBackground = null;
        java.lang.Long yourScoreTextLeaderboardDataBestRankedInteractionScore1 = null;
        boolean leaderboardDataHasInteracted = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the title and background stay null and hasInteracted stays false,
                // so the empty-score branch is taken.
                if (leaderboardData != null) {
                    // read leaderboardData.title
                    localLeaderboardDataTitle = leaderboardData.getTitle();
                    // read leaderboardData.hasInteracted
                    leaderboardDataHasInteracted = leaderboardData.hasInteracted();
                    // read leaderboardData.background
                    leaderboardDataBackground = leaderboardData.getBackground();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks that the best-ranked score must be read below; 0x4 marks the
                // empty-text branch.
                if(leaderboardDataHasInteracted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read leaderboardData.hasInteracted ? View.VISIBLE : View.INVISIBLE
                yourScoreTextInteractedViewVISIBLEViewINVISIBLE = ((leaderboardDataHasInteracted) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Each step is null-checked, so a missing interaction or a null score leaves the text
        // null. Example: score 1200L becomes "1200".
        if ((dirtyFlags & 0x8L) != 0) {



                if (leaderboardData != null) {
                    // read leaderboardData.bestRankedInteraction
                    leaderboardDataBestRankedInteraction = leaderboardData.bestRankedInteraction();
                }


                if (leaderboardDataBestRankedInteraction != null) {
                    // read leaderboardData.bestRankedInteraction.score
                    yourScoreTextLeaderboardDataBestRankedInteractionScore1 = leaderboardDataBestRankedInteraction.getScore();
                }


                if (yourScoreTextLeaderboardDataBestRankedInteractionScore1 != null) {
                    // read leaderboardData.bestRankedInteraction.score.toString()
                    yourScoreTextLeaderboardDataBestRankedInteractionScore = yourScoreTextLeaderboardDataBestRankedInteractionScore1.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read leaderboardData.hasInteracted ? leaderboardData.bestRankedInteraction.score.toString() : @string/vip_empty
            yourScoreTextAndroidStringVipEmptyLeaderboardScore = ((leaderboardDataHasInteracted) ? (yourScoreTextLeaderboardDataBestRankedInteractionScore) : (leaderboardScore.getResources().getString(R.string.vip_empty)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background string is passed through even when null; loadImage in the app's VIP
            // UI extensions decides what to show for it.
            com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt.loadImage(this.background, leaderboardDataBackground);
            this.leaderboardScore.setVisibility(yourScoreTextInteractedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardScore, yourScoreTextAndroidStringVipEmptyLeaderboardScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, localLeaderboardDataTitle);
            this.yourScoreText.setVisibility(yourScoreTextInteractedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
