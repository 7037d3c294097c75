/*
 * Builds the binding for a layout of five image views and a guideline. Ids map to slots 1 to 6,
 * mapBindings fills a 7-entry array, and the private constructor casts those slots into
 * PhotoGuideBinding's constructor, which keeps none of them as fields. It then tags the root and
 * schedules a first pass, which only clears mDirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class ImageStepsBinding extends PhotoGuideBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.imageView, 1);
        sViewIds.put(R.id.guideline2, 2);
        sViewIds.put(R.id.imageView2, 3);
        sViewIds.put(R.id.imageView3, 4);
        sViewIds.put(R.id.imageView4, 5);
        sViewIds.put(R.id.imageView17, 6);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageStepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private ImageStepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the ids, so guideline2 (slot 2) comes first and
        // imageView17 (slot 6) precedes imageView2 (slot 3).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // rootLayout is the only view this class exposes, since the base stores none of the six
        // views it receives.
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
        // Reached only when mDirtyFlags is 0, that is, after executeBindings has run with no
        // invalidateAll since.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

}
