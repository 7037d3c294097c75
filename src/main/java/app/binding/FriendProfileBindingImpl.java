/*
 * Builds a FriendProfileBinding by mapping the inflated layout into a 31-slot view array and
 * passing selected slots to the parent constructor in its parameter order. sViewsWithIds assigns
 * slots 1 through 30 by view id. Slot 0, the root sliding panel, is not listed there and is filled
 * from the root itself. The only binding state is one dirty-flag word guarded by this object's
 * lock: the constructor and invalidateAll set it and request a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

public class FriendProfileBindingImpl extends FriendProfileBinding {
  /**
   * Maps view ids to array slots, and mapBindings places each listed view at its index. Every
   * index from 1 to 30 must be unique and below the array size passed in the public constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline4, 1);
    sViewsWithIds.put(R.id.lytProvince, 2);
    sViewsWithIds.put(R.id.tvProvince, 3);
    sViewsWithIds.put(R.id.ivImage, 4);
    sViewsWithIds.put(R.id.cardView, 5);
    sViewsWithIds.put(R.id.lytFriendInfo, 6);
    sViewsWithIds.put(R.id.cardView3, 7);
    sViewsWithIds.put(R.id.tvInfoName, 8);
    sViewsWithIds.put(R.id.cvFriendInfo, 9);
    sViewsWithIds.put(R.id.constraintLayout2, 10);
    sViewsWithIds.put(R.id.btnSendMessage, 11);
    sViewsWithIds.put(R.id.etSendMessage, 12);
    sViewsWithIds.put(R.id.tvInfoDistance, 13);
    sViewsWithIds.put(R.id.textView19, 14);
    sViewsWithIds.put(R.id.btnInfoRoute, 15);
    sViewsWithIds.put(R.id.divider2, 16);
    sViewsWithIds.put(R.id.tvInfoAddress, 17);
    sViewsWithIds.put(R.id.lytFriends, 18);
    sViewsWithIds.put(R.id.imageView14, 19);
    sViewsWithIds.put(R.id.lytMessages, 20);
    sViewsWithIds.put(R.id.imageView15, 21);
    sViewsWithIds.put(R.id.lytSettings, 22);
    sViewsWithIds.put(R.id.imageView16, 23);
    sViewsWithIds.put(R.id.rvFriends, 24);
    sViewsWithIds.put(R.id.lytAddToFriend, 25);
    sViewsWithIds.put(R.id.textView21, 26);
    sViewsWithIds.put(R.id.imageView23, 27);
    sViewsWithIds.put(R.id.view, 28);
    sViewsWithIds.put(R.id.view2, 29);
    sViewsWithIds.put(R.id.bgFriends, 30);
  }

  /**
   * The size 31 must be larger than the highest slot in sViewsWithIds, which is 30. The null
   * argument means no included layouts are mapped.
   */
  public FriendProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  private FriendProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a slot in the parent's parameter order, not in slot order. For example,
    // bgFriends comes first but sits in slot 30, and the SlidingUpPanelLayout argument takes slot
    // 0.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[30]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.view.View) bindings[16]
        , (android.widget.EditText) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        );
    // The parent constructor has already stored slot 0 in sliding_layout, so it is usable here.
    // This clears the tag the root carried while the layout was mapped.
    this.sliding_layout.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets library lookups such as
    // DataBindingUtil.getBinding(root) return it later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Setting bit 0 marks one pending pass. It also replaces the all-ones initializer value,
      // which was applied when the parent constructor returned.
      mDirtyFlags = 1L;
    }
    // schedules a rebind
    requestRebind();
  }

  /**
   * The flag is read under the same lock that invalidateAll and executeBindings use to write it,
   * so the 64-bit value is never seen half-written.
   */
  @Override
  public boolean hasPendingBindings() {
    // true while a rebind is pending
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * With every bit cleared, hasPendingBindings() returns false until some bit is set again.
   */
  @Override
  protected void executeBindings() {
    // clears all the dirty flags
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Marks the binding dirty again and asks for a new pass. From here until executeBindings runs,
   * hasPendingBindings() reports true.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The request is made after the synchronized block ends, so the lock is not held while the
    // rebind is scheduled.
    requestRebind();
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is refused, so callers always get false and nothing on the binding changes.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no observed field ever triggers a rebind. This matches
    // the 0 local fields given to the parent.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
