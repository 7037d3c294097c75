/*
 * Binds the permissions layout. The static table maps ten layout ids to slots 1 to 10; the public
 * constructor has mapBindings fill an eleven-slot array from the root view. The private
 * constructor casts those slots into the base class's parameters, tags the root, marks itself
 * dirty and requests a rebind. Because the layout has no variables, the remaining overrides only
 * set or read mDirtyFlags while holding the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

/**
 * Permissions screen binding with eleven view slots: root at index 0 and ids 1 to 10.
 */
public class PermissionsBinding extends FragmentPermissionsBinding {

    /**
     * Each key is a view id and each value a slot index; a value must match the cast at the same
     * index in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Stays -1 only until the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContactAllow, 1);
        sViewsWithIds.put(R.id.imgContactPick, 2);
        sViewsWithIds.put(R.id.tvLocationAllow, 3);
        sViewsWithIds.put(R.id.imgLocationTick, 4);
        sViewsWithIds.put(R.id.tvNotificationAllow, 5);
        sViewsWithIds.put(R.id.imgNotificationTick, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.tvPrivacy, 8);
        sViewsWithIds.put(R.id.tvAmpersand, 9);
        sViewsWithIds.put(R.id.tvTerms, 10);
    }

    public PermissionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is root slot 0 plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, PermissionsBinding.sViewsWithIds));
    }

    private PermissionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are passed in order and match the base parameters one to one; swapping two
        // TextView slots would still compile.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]
                , (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]
                , (ImageView) bindings[6], (Button) bindings[7], (TextView) bindings[8]
                , (TextView) bindings[9], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed tag, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks a pending rebind until executeBindings() clears it.
            this.mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so executeBindings finds a pending rebind and clears it.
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
            // Marks everything dirty again; the requested rebind runs executeBindings, which
            // resets the flag to 0.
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
        // There are no observable fields, so a change report never triggers a rebind.
        return false;
    }
}
