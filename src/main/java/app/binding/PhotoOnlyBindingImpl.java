package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

/**
 * Builds PhotoOnlyBinding from a two-slot array. Slot 0 is kept as mboundView0 and slot 1 holds
 * imageView25.
 */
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
   * 2 covers slot 0 and imageView25's slot 1.
   */
  public PhotoOnlyBindingImpl(@Nullable t.l.c bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, f(bindingComponent, root, 2, sViewsWithIds));
  }

  private PhotoOnlyBindingImpl(t.l.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears only the plain tag; the binding lives under R.id.dataBinding on root.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overrides the all-ones initializer, which ran when super returned, leaving bit 0 set.
      mDirtyFlags = 1L;
    }
    // schedules a rebind
    h();
  }

  @Override
  public boolean c() {
    // true while a rebind is pending
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void a() {
    // clears all the dirty flags
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
