package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FriendCardBinding extends ViewDataBinding {

    public final android.widget.ImageView imgFriend;
    public final android.widget.ImageView imgNoImage;
    public final android.widget.ImageView activeIcon;
    public final android.view.View view;
    public final android.widget.TextView textView24;
    public final android.widget.TextView textView26;
    public final android.widget.TextView textView28;

    /**
     * cardView2, cardView3 and divider are taken but not kept. The other seven arguments are
     * stored, imageView8, imageView22 and imageView23 as imgFriend, imgNoImage and activeIcon.
     */
    public FriendCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView2
        , androidx.cardview.widget.CardView cardView3
        , android.view.View divider
        , android.widget.ImageView imageView8
        , android.widget.ImageView imageView22
        , android.widget.ImageView imageView23
        , android.view.View view
        , android.widget.TextView textView24
        , android.widget.TextView textView26
        , android.widget.TextView textView28
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgFriend = imageView8;
        this.imgNoImage = imageView22;
        this.activeIcon = imageView23;
        this.view = view;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView28 = textView28;
    }

}
