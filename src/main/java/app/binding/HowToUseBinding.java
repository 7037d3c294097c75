/*
 * Builds a binding that holds two text views. The table maps the title id to slot 1 and the
 * description id to slot 2, mapBindings fills a 3-entry array, and the private constructor passes
 * both text views to TwoTextBinding before tagging the root and scheduling a first pass. No
 * variables exist, so each pass only clears mDirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class HowToUseBinding extends app.binding.TwoTextBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.tvHTUTitle, 1);
        sViewIds.put(R.id.tvHTUDescription, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HowToUseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the largest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private HowToUseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description (slot 2) is passed before the title (slot 1), following TwoTextBinding's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root, cast to ConstraintLayout. The title and description are reached
        // through the base class's fields, not through rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here, so running the bindings only clears the dirty flags
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Any variable id is refused, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, nothing is observed, so no field change leads to a rebind.
        return false;
    }

}
