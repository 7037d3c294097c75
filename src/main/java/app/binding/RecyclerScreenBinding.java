package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView rvFriendEdit;

    /**
     * textView and viewPlaceHolder are accepted but not stored. Only imageView and rvFriendEdit
     * become fields.
     */
    public RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        , android.view.View viewPlaceHolder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rvFriendEdit = recyclerView;
    }

}
