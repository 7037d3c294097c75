/*
 * Binds a screen with a back button, a title, a RecyclerView and a plain View under a
 * ConstraintLayout root, with no variables. mapBindings returns a 5-slot array, which is cast and
 * passed to RecyclerScreenBinding in that superclass's parameter order, and the root is tagged
 * with this binding. Pending state lives only in mDirtyFlags. The constructor and invalidateAll()
 * set it to 1 and call requestRebind(), and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolix.mapiz.R;

public class FriendEditBinding extends RecyclerScreenBinding {

    /**
     * Slots 1 to 4 by layout id; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.textView27, 2);
        sViewsWithIds.put(R.id.rvFriendEdit, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    public FriendEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 = four mapped ids plus the root slot. The null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, FriendEditBinding.sViewsWithIds));
    }

    private FriendEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the list) is passed before slot 2 (the title), matching the superclass order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]
                , (View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed tag on root, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks a pending rebind; hasPendingBindings() returns true until executeBindings() resets it to zero.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // True while a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty again and schedules a pass that only clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since there is nothing to store.
        return false;
    }

    /**
     * Always false: with zero local fields, no observable is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
