package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final android.widget.TextView textView;
    public final android.widget.TextView textView2;

    /**
     * Fields are filled in argument order, so textView is whatever the subclass passes first.
     */
    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , android.widget.TextView textView2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.textView2 = textView2;
    }

}
