package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final android.widget.ImageView btnDelete;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final de.hdodenhof.circleimageview.CircleImageView friendImage;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView13;
    /**
     * Here rootLayout is a CardView supplied by the caller, not one read from slot 0.
     */
    public final androidx.cardview.widget.CardView rootLayout;
    public final android.view.View viewNewMessage;
    public final android.view.View viewNormal;

    /**
     * view3 is accepted but not stored. imageView, imageView2, view and view2 are kept as btnDelete,
     * friendImage, viewNewMessage and viewNormal; every other argument under its own name.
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
        this.btnDelete = imageView;
        this.contentLayout = contentLayout;
        this.friendImage = imageView2;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.rootLayout = rootLayout;
        this.viewNewMessage = view;
        this.viewNormal = view2;
    }

}
