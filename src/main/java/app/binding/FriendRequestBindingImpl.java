/*
 * Builds a FriendRequestBinding from a 14-slot view array that mapBindings fills from the inflated
 * layout. Slots 1 to 13 are placed by id, and slot 0 holds the root ConstraintLayout. The private
 * constructor hands slots to the parent in its parameter order, keeps the root as mboundView0,
 * tags the root with this binding and sets bit 0 of the dirty flag before requesting a rebind.
 * executeBindings only clears that flag, so hasPendingBindings is true between a request and the
 * next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

public class FriendRequestBindingImpl extends FriendRequestBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.friendImage, 1);
    sViewsWithIds.put(R.id.imgNoImage, 2);
    sViewsWithIds.put(R.id.friendName, 3);
    sViewsWithIds.put(R.id.btnAdd, 4);
    sViewsWithIds.put(R.id.textView24, 5);
    sViewsWithIds.put(R.id.imageView30, 6);
    sViewsWithIds.put(R.id.btnWaiting, 7);
    sViewsWithIds.put(R.id.textView25, 8);
    sViewsWithIds.put(R.id.imageView31, 9);
    sViewsWithIds.put(R.id.btnMessage, 10);
    sViewsWithIds.put(R.id.textView26, 11);
    sViewsWithIds.put(R.id.imageView32, 12);
    sViewsWithIds.put(R.id.divider3, 13);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The array size of 14 is one more than the highest slot, 13.
   */
  public FriendRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FriendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: btnAdd (slot 4), then btnMessage (slot 10),
    // then btnWaiting (slot 7). Slot numbers and argument positions therefore differ.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 0 is absent from sViewsWithIds, so the root is found through its own tag rather than by
    // id. That tag is cleared here once mapping is done.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // schedules a rebind
    requestRebind();
  }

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

  @Override
  protected void executeBindings() {
    // clears all the dirty flags
    synchronized(this) {
      // Only the flag changes here and no view is written. The one effect of a pass is that
      // hasPendingBindings() becomes false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields given to the parent, no field change is ever reported.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
