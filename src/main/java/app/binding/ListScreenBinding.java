package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView rvBlocked;

    /**
     * textView is taken but not kept as a field. Only imageView and rvBlocked are reachable
     * through this class.
     */
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rvBlocked = recyclerView;
    }

}
