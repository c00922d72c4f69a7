/*
 * Fills a leaderboard detail row from a LiveLeaderboardEntry and a NumberFormat. setNumberFormat
 * sets dirty bit 0x1, setData sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the mask. It updates rank text, rank colour, player name and rank icon when 0x6 matches,
 * and it reformats the score when any bit in 0x7 matches, because the score depends on both
 * variables. Rank colour and icon come from VipUIExentionsKt helpers, and the icon shows only for
 * ranks of 10 or less.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.vip.network.VipServiceAPI;
import com.obriza.app.careernavigator.vip.widget.VipUIExentionsKt;

import java.text.NumberFormat;

public class VipCellLeaderboardDetailBindingImpl extends VipCellLeaderboardDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The dividers carry no expressions; they take slots 5 and 6 after the root (0) and bound
    // views (1 to 4).
    sViewsWithIds.put(R.id.top_divider, 5);
    sViewsWithIds.put(R.id.bottom_divider, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public VipCellLeaderboardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VipCellLeaderboardDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches the superclass parameters: bottom divider 6, icon 1, name 3, rank 2, score
    // 4, top divider 5.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.rank.setTag(null);
    this.score.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 falls inside both the 0x6 and 0x7 masks, so a full invalidate refreshes every
      // view.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 5 and 3 match the notifyPropertyChanged calls in the two setters; any other id returns
    // false.
    if (5 == variableId) {
      setNumberFormat((NumberFormat) variable);
    }
    else if (3 == variableId) {
      setData((com.obriza.app.careernavigator.vip.network.VipServiceAPI.LiveLeaderboardEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNumberFormat(@Nullable NumberFormat NumberFormat) {
    this.mNumberFormat = NumberFormat;
    synchronized(this) {
      // Only the score text depends on the format, and it is caught by the 0x7 test.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable VipServiceAPI.LiveLeaderboardEntry Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is taken and cleared under the lock, so a setter called during the pass triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataRankVipUIExentionsKtGetRankIconDataRankIconId = 0;
    java.lang.String dataPlayerId = null;
    NumberFormat numberFormat = mNumberFormat;
    java.lang.String numberFormatFormat = null;
    com.obriza.app.careernavigator.vip.network.VipServiceAPI.LiveLeaderboardEntry data = mData;
    int dataScore = 0;
    int colorForeground = 0;
    java.lang.String dataRankableStringBuilderToString = null;
    int dataRank = 0;
    int dataRankInteger1ViewVISIBLEViewINVISIBLEViewGONE = 0;
    boolean dataRankInteger1 = false;

    if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With null data the rank stays 0. The row then shows "0", the colour and icon for
                // rank 0, and a visible icon because 0 <= 10; the name stays null.
                if (data != null) {
                    // read data.playerId
                    dataPlayerId = data.getPlayerId();
                    // read data.rank
                    dataRank = data.getRank();
                }
                // read "" + data.rank
                dataRankableStringBuilderToString = "" + dataRank;

                // read VipUIExentionsKt.getRankTextColor(getRoot().getContext(), data.rank)
                colorForeground = VipUIExentionsKt.getRankTextColor(getRoot().getContext(), dataRank);

                // read VipUIExentionsKt.getRankIcon(data.rank)
                dataRankVipUIExentionsKtGetRankIconDataRankIconId = VipUIExentionsKt.getRankIcon(dataRank);

            // read data.rank <= 10
            dataRankInteger1 = (dataRank) <= (10);
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 only mark the branch taken within this pass.
                if(dataRankInteger1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (data.rank <= 10) ? (View.VISIBLE) : (View.GONE)
                dataRankInteger1ViewVISIBLEViewINVISIBLEViewGONE = ((dataRankInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // This runs for any of the three bits. With null data the score stays 0, so a
                // present format renders 0. Example: a US-locale grouping format turns 12345 into
                // "12,345".
                if (data != null) {
                    // read data.score
                    dataScore = data.getScore();
                }

                // A null format leaves the score text null even when data exists.
                if (numberFormat != null) {
                    // read numberFormat.format(data.score)
                    numberFormatFormat = numberFormat.format(dataScore);
                }
        }

    if ((dirtyFlags & 0x6L) != 0) {

        this.icon.setVisibility(dataRankInteger1ViewVISIBLEViewINVISIBLEViewGONE);
        // The icon resource id from getRankIcon is loaded through the app's bindingLoadResource
        // helper.
        VipUIExentionsKt.bindingLoadResource(this.icon, dataRankVipUIExentionsKtGetRankIconDataRankIconId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataPlayerId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, dataRankableStringBuilderToString);
        // The colour is an int from getRankTextColor, resolved with the root view's context.
        this.rank.setTextColor(colorForeground);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The score is set whenever either variable changed, so a format swap alone refreshes it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, numberFormatFormat);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
