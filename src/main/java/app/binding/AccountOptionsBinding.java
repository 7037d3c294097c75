/*
 * Binds a layout of sixteen id-mapped views under a ConstraintLayout root, with no variables or
 * observables. The public constructor has ViewDataBinding.mapBindings fill a 17-slot array from
 * the root view and sViewsWithIds. The private constructor casts those slots and hands them to
 * MenuBinding. Each rebind path sets mDirtyFlags to 1 under the instance lock and calls
 * requestRebind(). executeBindings() later resets the flag to 0, and that flag is all
 * hasPendingBindings() checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class AccountOptionsBinding extends MenuBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * 16 entries fill slots 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * This initializer runs after the superclass constructor returns, so the field holds -1 until
     * the constructor overwrites it with 1. Any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.lytWhatsapp, 5);
        sViewsWithIds.put(R.id.imageView8, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.lytTelegram, 9);
        sViewsWithIds.put(R.id.imageView9, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.lytSms, 13);
        sViewsWithIds.put(R.id.imageView10, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.textView8, 16);
    }

    public AccountOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the 16 mapped ids plus slot 0 for the root. The count must grow with
        // sViewsWithIds, or a new slot number would index past the array. The null means there are
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, AccountOptionsBinding.sViewsWithIds));
    }

    private AccountOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the guideline from slot
        // 3 comes first, then the image from slot 14. Many neighbouring arguments share ImageView
        // or TextView, so a wrong slot would still compile and cast.
        super(bindingComponent, root, 0, (Guideline) bindings[3], (ImageView) bindings[14]
                , (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[10]
                , (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[5], (TextView) bindings[2]
                , (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[11]
                , (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[12]
                , (TextView) bindings[16]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it. The keyed tag set next is
        // separate.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so code holding only the view
        // can get the binding back.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts nonzero so hasPendingBindings() reports a pending rebind until executeBindings() clears it.
            this.mDirtyFlags = 0x1L;
        }
        // Schedules the first pass, which reaches executeBindings() and clears the flag set just
        // above.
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
     * Marks the binding dirty again and schedules a pass. With nothing bound, the only effect is
     * the flag going to 1 and back to 0.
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
        // Returns false for every id, telling the caller the variable was not taken.
        return false;
    }

    /**
     * With zero local fields registered, no observable can report here. Returning false requests
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
