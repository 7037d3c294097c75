package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final de.hdodenhof.circleimageview.CircleImageView imageView2;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView13;
    /**
     * Here rootLayout is a CardView supplied by the caller, not one read from slot 0.
     */
    public final androidx.cardview.widget.CardView rootLayout;
    public final android.view.View view;
    public final android.view.View view2;

    /**
     * view3 is accepted but not stored. Every other argument is kept under its own name.
     */
    public ProfileCardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View view3
        , de.hdodenhof.circleimageview.CircleImageView imageView2
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , androidx.cardview.widget.CardView rootLayout
        , android.view.View view
        , android.view.View view2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.imageView2 = imageView2;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.rootLayout = rootLayout;
        this.view = view;
        this.view2 = view2;
    }

}
