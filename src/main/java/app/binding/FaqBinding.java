/*
 * Binds a screen with a back button, a title text and a RecyclerView under a ConstraintLayout
 * root, with no variables. The public constructor maps the tree into a 4-slot array, and the
 * private one casts slots 1, 3 and 2 into FaqBindingBase's parameter order. The constructor and
 * invalidateAll() set the dirty flag to 1 and call requestRebind(), and executeBindings() clears
 * it.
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

public class FaqBinding extends FaqBindingBase {

    /**
     * Slots 1 to 3 by layout id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.textView27, 2);
        sViewsWithIds.put(R.id.rvFAQ, 3);
    }

    public FaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 = three mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, FaqBinding.sViewsWithIds));
    }

    private FaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here: the list at slot 3 comes before the title
        // at slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed tag that lets the binding be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks a pending rebind; hasPendingBindings() stays true until executeBindings() zeroes it.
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
     * Re-marks the binding dirty and schedules a pass that only clears the flag.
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
        // Returns false for every id; nothing can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
