/*
 * Supplies FragmentNotificationsBinding with views mapped from the inflated layout into an 18-slot
 * array. Slots 1 and 2 hold the back button and a text view, and slots 3 to 17 hold five groups,
 * each of a text view, a switch and a divider in consecutive slots. Slot 0 holds the root
 * ConstraintLayout. After the parent stores its six fields, this constructor clears the root's
 * tag, registers the binding on it and sets the dirty flag. executeBindings clears the flag and
 * writes no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolix.mapiz.R;

/**
 * Builds FragmentNotificationsBinding from an 18-slot view array and keeps slot 0 as mboundView0.
 */
public class SettingsBindingImpl extends FragmentNotificationsBinding {
  /**
   * Group n (1 to 5) uses slots 3n, 3n+1 and 3n+2 for its text view, switch and divider. For
   * example, group 2 is tv2 at 6, switch2 at 7 and divider23 at 8.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.textView21, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.switch1, 4);
    sViewsWithIds.put(R.id.divider22, 5);
    sViewsWithIds.put(R.id.tv2, 6);
    sViewsWithIds.put(R.id.switch2, 7);
    sViewsWithIds.put(R.id.divider23, 8);
    sViewsWithIds.put(R.id.tv3, 9);
    sViewsWithIds.put(R.id.switch3, 10);
    sViewsWithIds.put(R.id.divider24, 11);
    sViewsWithIds.put(R.id.tv4, 12);
    sViewsWithIds.put(R.id.switch4, 13);
    sViewsWithIds.put(R.id.divider25, 14);
    sViewsWithIds.put(R.id.tv5, 15);
    sViewsWithIds.put(R.id.switch5, 16);
    sViewsWithIds.put(R.id.divider26, 17);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 18 is the highest slot, 17, plus one.
   */
  public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The dividers go first as slots 5, 8, 11, 14, 17, then the switches and text views. Each must
    // line up with the matching FragmentNotificationsBinding parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[17]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is not listed by id; it is the root itself, which must be a ConstraintLayout for this
    // cast to succeed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets library lookups such as DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the all-ones value from the field initializer, applied when the parent
      // constructor returned, with bit 0 alone.
      mDirtyFlags = 1L;
    }
    // schedules a rebind
    requestRebind();
  }

  /**
   * This synchronized read pairs with the writes in invalidateAll and executeBindings.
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
   * Clearing the word is the entire pass; no switch or text view is touched.
   */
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
    // Called after the lock is released, once bit 0 is already set.
    requestRebind();
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id is refused: callers get false and the binding is unchanged.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the parent was given 0 local fields, so no change is
    // ever reported.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
