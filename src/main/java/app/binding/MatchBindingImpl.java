/*
 * Builds a MatchBinding from an 11-slot view array: mapBindings puts the ten id-listed views in
 * slots 1 to 10 and the root ConstraintLayout in slot 0. The private constructor reorders slots
 * into the parent's parameter order, keeps the root as mboundView0, registers this binding on the
 * root and requests a rebind. The only state is the dirty flag, guarded by this object's lock. The
 * constructor and invalidateAll set it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

public class MatchBindingImpl extends MatchBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glHome, 1);
    sViewsWithIds.put(R.id.glAway, 2);
    sViewsWithIds.put(R.id.rlHome, 3);
    sViewsWithIds.put(R.id.imageView27, 4);
    sViewsWithIds.put(R.id.cardView4, 5);
    sViewsWithIds.put(R.id.tvHome, 6);
    sViewsWithIds.put(R.id.rlAway, 7);
    sViewsWithIds.put(R.id.imageView30, 8);
    sViewsWithIds.put(R.id.cardView5, 9);
    sViewsWithIds.put(R.id.tvAway, 10);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * There are 11 slots: index 0 for the root plus the ten ids listed in sViewsWithIds.
   */
  public MatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private MatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not slot order. For example, glAway (slot 2) is passed
    // before glHome (slot 1), and rlAway (slot 7) before rlHome (slot 3).
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is not in sViewsWithIds; it holds the root view found during mapping, and its tag is
    // cleared next.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets library lookups such as DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the all-ones initializer, which already ran when super returned, so only bit 0
      // stays set and hasPendingBindings() returns true.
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

  /**
   * No view values are written here. Clearing the flag is the whole pass, after which
   * hasPendingBindings() returns false.
   */
  @Override
  protected void executeBindings() {
    // clears all the dirty flags
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Re-marks the binding as dirty and asks for a pass. The request is made after the lock is
   * released.
   */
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
    // Returns false for every id, so nothing can be set on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
