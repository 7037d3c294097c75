/*
 * Holds views that a subclass supplies from its layout. The constructor stores eight of its nine
 * arguments as public final fields, so callers can reach the CircleImageView, the two text views,
 * btnDelete, contentLayout, imgNoImage, viewNewMessage and viewNormal directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final android.widget.ImageView btnDelete;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final de.hdodenhof.circleimageview.CircleImageView friendImage;
    public final android.widget.TextView friendMessage;
    public final android.widget.TextView friendName;
    /**
     * imgNoImage is typed as a CardView, not an ImageView.
     */
    public final androidx.cardview.widget.CardView imgNoImage;
    /**
     * This field and viewNormal are plain Views, so only View methods are available on them
     * without a cast.
     */
    public final android.view.View viewNewMessage;
    public final android.view.View viewNormal;

    /**
     * divider3 is accepted but not stored; every other argument is kept under its own name.
     */
    public ProfileCardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnDelete
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View divider3
        , de.hdodenhof.circleimageview.CircleImageView friendImage
        , android.widget.TextView friendMessage
        , android.widget.TextView friendName
        , androidx.cardview.widget.CardView imgNoImage
        , android.view.View viewNewMessage
        , android.view.View viewNormal
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.contentLayout = contentLayout;
        this.friendImage = friendImage;
        this.friendMessage = friendMessage;
        this.friendName = friendName;
        this.imgNoImage = imgNoImage;
        this.viewNewMessage = viewNewMessage;
        this.viewNormal = viewNormal;
    }

}
