package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;

    /**
     * Of the sixteen views, only the three ConstraintLayouts are kept as fields. The guideline,
     * image views and text views are passed in but dropped.
     */
    public MenuBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView imageView18
        , android.widget.ImageView imageView19
        , android.widget.ImageView imageView20
        , android.widget.ImageView imageView3
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout8
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout10
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout11
        , android.widget.TextView textView10
        , android.widget.TextView textView17
        , android.widget.TextView textView19
        , android.widget.TextView textView13
        , android.widget.TextView textView11
        , android.widget.TextView textView14
        , android.widget.TextView textView15
        , android.widget.TextView textView16
        ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
    }

}
