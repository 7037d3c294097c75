/*
 * Base binding that keeps the back button and requests RecyclerView as public final fields, taken
 * from a subclass constructor after ViewDataBinding gets the component, root and local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RequestsBindingBase extends ViewDataBinding {

    public final ImageView btnBack;
    public final RecyclerView rvRequests;

    public RequestsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, RecyclerView rvRequests, TextView tvTitleFrindRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rvRequests = rvRequests;
    }

}
