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

/**
 * Binding with nine view slots: root at index 0 and the eight ids below at 1 to 8.
 */
public class FriendItemUnreadBinding extends ProfileCardBinding {

    /**
     * Values are indices into the bindings array used by the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewNewMessage, 1);
        sViewsWithIds.put(R.id.viewNormal, 2);
        sViewsWithIds.put(R.id.friendImage, 3);
        sViewsWithIds.put(R.id.imgNoImage, 4);
        sViewsWithIds.put(R.id.friendName, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
        sViewsWithIds.put(R.id.divider3, 7);
        sViewsWithIds.put(R.id.friendMessage, 8);
    }

    public FriendItemUnreadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is root slot 0 plus ids 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, FriendItemUnreadBinding.sViewsWithIds));
    }

    private FriendItemUnreadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to super as contentLayout; the plain tag cleared below is the
        // no-image card's. friendMessage at 8 precedes friendName at 5, both TextViews, so a swap
        // would still compile.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ConstraintLayout) bindings[0]
                , (View) bindings[7], (CircleImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[5]
                , (CardView) bindings[4], (View) bindings[1], (View) bindings[2]);
        this.imgNoImage.setTag(null);
        // Keyed tag on root, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero means a rebind is pending until executeBindings() clears it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
