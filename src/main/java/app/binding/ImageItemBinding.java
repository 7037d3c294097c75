/*
 * Binds a layout with one id-mapped ImageView inside a ConstraintLayout root, with no variables.
 * mapBindings fills a 2-slot array; the image in slot 1 goes to ImageItemBindingBase, and the root
 * in slot 0 becomes rootLayout. The constructor sets the dirty flag to 1 and requests a rebind,
 * and executeBindings() clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class ImageItemBinding extends ImageItemBindingBase {

    /**
     * A single entry: the image id goes to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView19, 1);
    }

    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: root at 0, image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ImageItemBinding.sViewsWithIds));
    }

    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks a pending rebind until executeBindings() clears it.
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
     * Sets the flag to 1 again and schedules a pass that resets it.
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
        return false;
    }

    /**
     * Never requests a rebind, since no local fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
