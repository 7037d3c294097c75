/*
 * Builds the binding for a layout with eleven mapped views. The static table gives each id a slot
 * from 1 to 11, mapBindings fills a 12-entry array, and the private constructor casts every slot
 * into EditFieldsBinding's constructor, then tags the root and schedules a first pass. With no
 * variables declared, later passes just clear mDirtyFlags, which hasPendingBindings and
 * invalidateAll read and set under the object's lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class EditProfileBinding extends app.binding.EditFieldsBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        // Slots are numbered in the order the ids are listed, starting at 1 because slot 0 holds
        // the root.
        sViewIds.put(R.id.textView11, 1);
        sViewIds.put(R.id.btnBack, 2);
        sViewIds.put(R.id.lytSelectPhoto, 3);
        sViewIds.put(R.id.lytBasePhoto, 4);
        sViewIds.put(R.id.imageView13, 5);
        sViewIds.put(R.id.tvSelectPhoto, 6);
        sViewIds.put(R.id.lytPhoto, 7);
        sViewIds.put(R.id.resultImage, 8);
        sViewIds.put(R.id.constraintLayout, 9);
        sViewIds.put(R.id.etName, 10);
        sViewIds.put(R.id.btnVerify, 11);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 12 covers slots 0 to 11, so every slot in sViewIds must stay below 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditFieldsBinding's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // bindings[0] is cast to ConstraintLayout, so a layout whose root is another class throws
        // ClassCastException here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root under the data-binding key, so a later lookup from that
        // view returns this object instead of building a second one.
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
