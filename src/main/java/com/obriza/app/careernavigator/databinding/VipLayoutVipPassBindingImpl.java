/*
 * Concrete binding for the VIP pass layout that keeps the name text in step with the user's
 * username. The constructor maps the view tree into ten slots and copies them into the parent's
 * final fields. It then marks everything dirty so that the first pass runs. Writers such as
 * setUser and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * Later, executeBindings takes and clears those bits and, if either bit is set, writes the
 * username into name.
 */
package com.obriza.app.careernavigator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;

public class VipLayoutVipPassBindingImpl extends VipLayoutVipPassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slot indexes 2 to 9. Slots 0 (the root) and 1 (name) are found by their
    // tags instead, and the constructor then clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.pass_root, 3);
    sViewsWithIds.put(R.id.top_space, 4);
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.qr_code_placeholder, 6);
    sViewsWithIds.put(R.id.qr_code, 7);
    sViewsWithIds.put(R.id.down_arrow, 8);
    sViewsWithIds.put(R.id.bottom_space, 9);
  }

  /**
   * Bit 0x1 means the user changed and 0x2 means a full refresh. Starting at -1 sets every bit
   * until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public VipLayoutVipPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VipLayoutVipPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The trailing zero means no observable fields are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.name.setTag(null);
    this.vipPassRoot.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Forces the first pass even when no user is set. The flags become 0x2, and 0x2 & 0x3 is
    // nonzero. Because user is null, name receives null text.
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
    // Returns false for any id other than the user's, so the caller can tell that the variable
    // does not belong to this layout.
    boolean variableSet = true;
    // 7 is the binding id of the "user" variable
    if (7 == variableId) {
      setUser((com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that the user changed before the rebind is scheduled.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock before any view work. A setUser that arrives
    // mid-pass therefore sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser user = mUser;
    java.lang.String userUsername = null;

    // Mask 0x3 covers both bits. For example, 0x1 after setUser and 0x2 after invalidateAll both
    // lead to a refresh of name.
    if ((dirtyFlags & 0x3L) != 0) {

        if (user != null) {
          // read user.username
          userUsername = user.getUsername();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // When the user is null, userUsername stays null and the name shows no text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userUsername);
    }
  }
}
