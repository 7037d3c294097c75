/*
 * Binds a how-to screen under a ConstraintLayout root: a back button, a title, a RecyclerView, an
 * image and two plain views, with no variables. mapBindings fills a 7-slot array, and the private
 * constructor casts it into HowToUseBindingBase's parameter order. After tagging the root, the
 * binding sets its dirty flag to 1 and requests a rebind. executeBindings() resets the flag, and
 * hasPendingBindings() checks it.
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

public class HowToUseScreenBinding extends HowToUseBindingBase {

    /**
     * Six layout ids to slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.textView27, 2);
        sViewsWithIds.put(R.id.rvHowToUse, 3);
        sViewsWithIds.put(R.id.imageView29, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }

    public HowToUseScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 = six mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, HowToUseScreenBinding.sViewsWithIds));
    }

    private HowToUseScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is back button (1), image (4), list (3), title (2), then views 5 and 6. The two
        // ImageViews and the two Views would also cast if swapped.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4]
                , (RecyclerView) bindings[3], (TextView) bindings[2], (View) bindings[5], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.rootLayout.setTag(null);
        // Keyed tag that lets the binding be recovered from the root view.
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
     * Sets the flag back to 1 and schedules a pass that clears it.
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
        // Returns false for every id.
        return false;
    }

    /**
     * Always false: zero local fields means nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
