/*
 * Gives callers fixed references to the views of one layout. A subclass resolves the views from
 * the inflated tree and passes them in, and the constructor copies the image views, text views and
 * lytSelect into public final fields. The activeIcon field holds whatever view the subclass passes
 * in that position.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FriendCardBinding extends ViewDataBinding {

    public final android.widget.ImageView imgFriend;
    public final android.widget.ImageView imgNoImage;
    public final android.widget.ImageView activeIcon;
    /**
     * lytSelect is typed as a plain View, so code that needs a more specific class must cast it.
     */
    public final android.view.View lytSelect;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvFriendName;
    public final android.widget.TextView tvProvinceName;

    /**
     * cardView2, cardView3 and divider are taken but not kept. The other seven arguments are
     * stored.
     */
    public FriendCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView2
        , androidx.cardview.widget.CardView cardView3
        , android.view.View divider
        , android.widget.ImageView imgFriend
        , android.widget.ImageView imgNoImage
        , android.widget.ImageView activeIcon
        , android.view.View lytSelect
        , android.widget.TextView tvDistance
        , android.widget.TextView tvFriendName
        , android.widget.TextView tvProvinceName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgFriend = imgFriend;
        this.imgNoImage = imgNoImage;
        this.activeIcon = activeIcon;
        this.lytSelect = lytSelect;
        this.tvDistance = tvDistance;
        this.tvFriendName = tvFriendName;
        this.tvProvinceName = tvProvinceName;
    }

}
