/*
 * Builds a PhotoOnlyBinding from a two-slot view array. Slot 1 is the view with id imageView25,
 * and slot 0 is the root ConstraintLayout, stored as mboundView0. The constructor registers the
 * binding on the root and marks it dirty. executeBindings only resets that mark, and setVariable
 * and onFieldChange report false for every input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

public class PhotoOnlyBindingImpl extends PhotoOnlyBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView25, 1);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Two slots: index 0 for the root and index 1 for the single id-mapped view.
   */
  public PhotoOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private PhotoOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // The cast fails with ClassCastException if the root of the layout is not a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // This replaces the all-ones initializer, applied when the parent constructor returned, so
      // that only bit 0 marks the pending pass.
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
   * Nothing is drawn or written here. Resetting the word makes hasPendingBindings() return false
   * until invalidateAll runs.
   */
  @Override
  protected void executeBindings() {
    // clears all the dirty flags
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Sets bit 0 under the lock and then requests a pass outside it.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
