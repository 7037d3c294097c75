/*
 * Keeps the back button and a RecyclerView from a subclass's layout as public final fields and
 * passes the component, root and localFieldCount to ViewDataBinding. Nothing else is kept, so
 * other views in that layout are not reachable through this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    public final android.widget.ImageView btnBack;
    public final androidx.recyclerview.widget.RecyclerView rvFriendEdit;

    /**
     * textView27 and viewPlaceHolder are accepted but not stored. Only btnBack and rvFriendEdit
     * become fields.
     */
    public RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnBack
        , androidx.recyclerview.widget.RecyclerView rvFriendEdit
        , android.widget.TextView textView27
        , android.view.View viewPlaceHolder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.rvFriendEdit = rvFriendEdit;
    }

}
