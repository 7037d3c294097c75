/*
 * Builds the binding for a layout with seven mapped views. Ids map to slots 1 to 7, mapBindings
 * fills an 8-entry array with slot 0 for the root, and the private constructor casts the seven
 * slots into FriendItemBaseBinding's constructor. It then tags the root and schedules a first
 * pass. Later passes have nothing to bind and only clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class FriendItemBinding extends app.binding.FriendItemBaseBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.friendImage, 1);
        sViewIds.put(R.id.imgNoImage, 2);
        sViewIds.put(R.id.friendName, 3);
        sViewIds.put(R.id.divider3, 4);
        sViewIds.put(R.id.btnAdd, 5);
        sViewIds.put(R.id.textView24, 6);
        sViewIds.put(R.id.imageView30, 7);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FriendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private FriendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in alphabetical order of their ids: btnAdd (5), divider3 (4), friendImage (1),
        // friendName (3), imageView30 (7), imgNoImage (2), textView24 (6).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Each cast must match the real view class: slot 1 must be a CircleImageView and slot 2 a
        // CardView, or construction throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs later, so executeBindings has not run when the constructor returns, and
        // hasPendingBindings still reports true.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
