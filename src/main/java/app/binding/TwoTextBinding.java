/*
 * Stores two text views handed in by a subclass as public final fields, after passing the
 * component, root and localFieldCount up to ViewDataBinding. The fields never change after
 * construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final android.widget.TextView tvHTUDescription;
    public final android.widget.TextView tvHTUTitle;

    /**
     * The description comes first and the title second.
     */
    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvHTUDescription
        , android.widget.TextView tvHTUTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvHTUDescription = tvHTUDescription;
        this.tvHTUTitle = tvHTUTitle;
    }

}
