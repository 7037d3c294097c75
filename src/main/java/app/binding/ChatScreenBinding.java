/*
 * Builds the binding for the chat layout from an inflated view. The static table maps each view id
 * to a slot, mapBindings fills an array of those slots, and the private constructor casts each
 * slot into the matching ChatLayoutBinding parameter. It then tags the root with this binding and
 * schedules a first pass. Because the layout has no variables, every later pass only clears
 * mDirtyFlags, which hasPendingBindings reads and invalidateAll sets under the same lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class ChatScreenBinding extends ChatLayoutBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root layout, so ids start at 1; the largest slot here is 8.
        sViewIds.put(R.id.btnBack, 1);
        sViewIds.put(R.id.friendName, 2);
        sViewIds.put(R.id.btnDelete, 3);
        sViewIds.put(R.id.rvChat, 4);
        sViewIds.put(R.id.constraintLayout4, 5);
        sViewIds.put(R.id.btnSend, 6);
        sViewIds.put(R.id.imageView21, 7);
        sViewIds.put(R.id.etSendMessage, 8);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 9 is the largest slot, 8, plus one; a smaller length would leave no
        // room for bindings[8], which the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private ChatScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids rather than slot order, so
        // btnSend (slot 6) comes third and rvChat (slot 4) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
