package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final android.widget.ImageView btnBack;
    public final androidx.recyclerview.widget.RecyclerView rvBlocked;

    /**
     * textView27 is taken but not kept as a field. Only btnBack and rvBlocked are reachable
     * through this class.
     */
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnBack
        , androidx.recyclerview.widget.RecyclerView rvBlocked
        , android.widget.TextView textView27
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.rvBlocked = rvBlocked;
    }

}
