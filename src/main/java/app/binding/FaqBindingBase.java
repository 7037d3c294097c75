/*
 * Base binding that keeps the back button and FAQ RecyclerView from a subclass constructor as
 * public final fields that callers reach directly. The superclass gets the component, root and
 * field count first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqBindingBase extends ViewDataBinding {

    public final ImageView btnBack;
    public final RecyclerView rvFAQ;

    public FaqBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, RecyclerView rvFAQ            ,TextView textView27
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rvFAQ = rvFAQ;
    }

}
