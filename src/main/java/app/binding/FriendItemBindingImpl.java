package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

/**
 * Builds ItemFriendBinding from a four-slot view array and keeps slot 0 as mboundView0.
 */
public class FriendItemBindingImpl extends ItemFriendBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 1 to 3 but are exposed as avatarImage, noImageCard and nameText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.friendImage, 1);
    sViewsWithIds.put(R.id.imgNoImage, 2);
    sViewsWithIds.put(R.id.friendName, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 4 is the highest slot, 3, plus one.
   */
  public FriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  /**
   * friendName's slot 3 is passed before imgNoImage's slot 2 to follow the parameter order.
   */
  private FriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears only the plain tag; the binding is kept under R.id.dataBinding.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overrides the all-ones initializer, which already ran when super returned, leaving bit 0
      // set.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
