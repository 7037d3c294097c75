package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

/**
 * Builds ItemFaqBinding from a five-slot view array. Slot 0 is kept as mboundView0.
 */
public class FaqBindingImpl extends ItemFaqBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4, no repeats; slot 0 has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFAQTitle, 1);
    sViewsWithIds.put(R.id.pathFAQ, 2);
    sViewsWithIds.put(R.id.tvFAQDescription, 3);
    sViewsWithIds.put(R.id.divider27, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 5 is the highest slot, 4, plus one.
   */
  public FaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  /**
   * Description (slot 3) is passed before title (slot 1) to follow ItemFaqBinding's parameter order.
   */
  private FaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears only the plain tag; the binding is kept under R.id.dataBinding.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the all-ones initializer, which ran once super returned, leaving only bit 0 set.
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
