/*
 * Builds the binding for a ten-view layout. The table maps each id to one of slots 1 to 10,
 * mapBindings fills an 11-entry array, and the private constructor casts all ten slots into
 * FriendCardBinding's constructor, which keeps seven of them. It then tags the root with this
 * binding and schedules a first pass, which only clears mDirtyFlags because the layout binds
 * nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class FriendSelectBinding extends app.binding.FriendCardBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.lytSelect, 1);
        sViewIds.put(R.id.cardView2, 2);
        sViewIds.put(R.id.imgFriend, 3);
        sViewIds.put(R.id.imgNoImage, 4);
        sViewIds.put(R.id.tvFriendName, 5);
        // The ivActiveIcon id fills slot 6, which reaches the base class as its activeIcon field.
        sViewIds.put(R.id.ivActiveIcon, 6);
        sViewIds.put(R.id.tvDistance, 7);
        sViewIds.put(R.id.cardView3, 8);
        sViewIds.put(R.id.tvProvinceName, 9);
        sViewIds.put(R.id.divider, 10);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FriendSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 leaves room for slot 0 plus slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private FriendSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in alphabetical order of the ids, so slot 2 (cardView2) comes first and
        // slot 9 (tvProvinceName) comes last. By that order, the ivActiveIcon slot falls between
        // imgNoImage and lytSelect.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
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
            // Nonzero means a pass is still owed. The flag is read inside the lock that
            // executeBindings and invalidateAll also take.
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
