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
 * Friend edit row binding with six view slots: root at index 0 and ids 1 to 5.
 */
public class FriendEditItemBinding extends FriendEditItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // The block button is the view with id btnBlock, the id the edit screen's handler checks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friendImage, 1);
        sViewsWithIds.put(R.id.imgNoImage, 2);
        sViewsWithIds.put(R.id.friendName, 3);
        sViewsWithIds.put(R.id.btnBlock, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }

    public FriendEditItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is root slot 0 plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, FriendEditItemBinding.sViewsWithIds));
    }

    private FriendEditItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (CardView) bindings[2]
                , (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed tag, separate from the plain tag cleared above.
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
