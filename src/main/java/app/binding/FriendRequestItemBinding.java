/*
 * Binds a friend-request row whose image, no-image card, name, divider and delete button sit under
 * a ConstraintLayout root, with no variables. mapBindings fills 6 slots. The private constructor
 * passes them to FriendRequestItemBindingBase as delete button, divider, image, name, card. The
 * binding then tags its root, marks itself dirty and requests a rebind, which executeBindings()
 * completes by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendRequestItemBinding extends FriendRequestItemBindingBase {

    /**
     * Layout ids are listed in slot order 1 to 5; the constructor reads them in a different order.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friendImage, 1);
        sViewsWithIds.put(R.id.imgNoImage, 2);
        sViewsWithIds.put(R.id.friendName, 3);
        sViewsWithIds.put(R.id.divider3, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }

    public FriendRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 = five mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, FriendRequestItemBinding.sViewsWithIds));
    }

    private FriendRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delete button at slot 5 comes first, matching the base parameter list; the name and
        // card follow from slots 3 and 2.
        super(bindingComponent, root, 0,(ImageView) bindings[5] ,(View) bindings[4]
                ,(CircleImageView) bindings[1],  (TextView) bindings[3],  (CardView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under its key, so it can be looked up from the row view.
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
     * Same effect as the end of the constructor: the flag goes to 1, then a pass is scheduled.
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
        // Returns false for any id.
        return false;
    }

    /**
     * No fields are observed, so no change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
