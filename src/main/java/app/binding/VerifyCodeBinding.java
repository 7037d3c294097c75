/*
 * Binds a code entry screen under a ConstraintLayout root: three images, two texts, a linear
 * layout holding six wrapped code fields, a verify button and a resend text, with no variables.
 * mapBindings fills a 21-slot array. The private constructor casts it into VerifyCodeBindingBase's
 * order and tags the root. The dirty flag is then set to 1 and a rebind requested, and
 * executeBindings() clears the flag, which is all hasPendingBindings() reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class VerifyCodeBinding extends VerifyCodeBindingBase {

    /**
     * Each code field's wrapping layout sits one slot before it: lytCode1 at 7 and etCode1 at 8,
     * up to lytCode6 at 17 and etCode6 at 18.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView16, 1);
        sViewsWithIds.put(R.id.imageView12, 2);
        sViewsWithIds.put(R.id.imageView15, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.lytCode1, 7);
        sViewsWithIds.put(R.id.etCode1, 8);
        sViewsWithIds.put(R.id.lytCode2, 9);
        sViewsWithIds.put(R.id.etCode2, 10);
        sViewsWithIds.put(R.id.lytCode3, 11);
        sViewsWithIds.put(R.id.etCode3, 12);
        sViewsWithIds.put(R.id.lytCode4, 13);
        sViewsWithIds.put(R.id.etCode4, 14);
        sViewsWithIds.put(R.id.lytCode5, 15);
        sViewsWithIds.put(R.id.etCode5, 16);
        sViewsWithIds.put(R.id.lytCode6, 17);
        sViewsWithIds.put(R.id.etCode6, 18);
        sViewsWithIds.put(R.id.btnVerify, 19);
        sViewsWithIds.put(R.id.tvSendCodeAgain, 20);
    }

    public VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 = twenty mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VerifyCodeBinding.sViewsWithIds));
    }

    private VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are the button (19), the six fields (8, 10, 12, 14, 16, 18), images 2, 3, 1,
        // the linear layout (6), the six wrappers (7 to 17, odd), then texts 5, 4 and 20. The six
        // EditTexts and six ConstraintLayouts share types, so a shifted slot still compiles.
        super(bindingComponent, root, 0, (Button) bindings[19], (EditText) bindings[8], (EditText) bindings[10]
                , (EditText) bindings[12], (EditText) bindings[14], (EditText) bindings[16]
                , (EditText) bindings[18], (ImageView) bindings[2], (ImageView) bindings[3]
                , (ImageView) bindings[1], (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[17], (TextView) bindings[5]
                , (TextView) bindings[4] , (TextView) bindings[20]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be fetched from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero until executeBindings() clears it; hasPendingBindings() reports this as a pending rebind.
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
     * Marks the binding dirty again and schedules a pass that only clears the flag.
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
     * With zero local fields, no observable is tracked, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
