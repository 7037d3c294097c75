/*
 * Binds a phone entry screen under a ConstraintLayout root: an image, two texts, a country code
 * picker inside a layout, a number field inside another layout and a verify button, with no
 * variables. mapBindings fills a 9-slot array. The private constructor casts it into
 * PhoneLoginBindingBase's order and tags the root. The dirty flag is then set to 1 and a rebind
 * requested, and executeBindings() clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;
import com.hbb20.CountryCodePicker;

public class PhoneLoginBinding extends PhoneLoginBindingBase {

    /**
     * Eight layout ids to slots 1 to 8; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.textView9, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.lytPhoneCode, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.etPhoneNumber, 7);
        sViewsWithIds.put(R.id.btnVerify, 8);
    }

    public PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 = eight mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, PhoneLoginBinding.sViewsWithIds));
    }

    private PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is button (8), picker (5), layout (6), field (7), image (1), layout (4), text (3),
        // text (2). The two ConstraintLayouts and two TextViews share types, so swapping either
        // pair would still compile.
        super(bindingComponent, root, 0, (Button) bindings[8], (CountryCodePicker) bindings[5]
                , (ConstraintLayout) bindings[6], (EditText) bindings[7], (ImageView) bindings[1]
                , (ConstraintLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping.
        this.rootLayout.setTag(null);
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
     * Re-marks the binding as dirty and schedules another pass.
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
     * Nothing is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
