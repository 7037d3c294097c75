/*
 * Base binding for a friend row that keeps the delete button, round friend image, name text and
 * no-image card as public final fields. Subclass constructors pass views in the order delete
 * button, divider, image, name, card, after the component, root and local field count that go to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendItemBindingBase extends ViewDataBinding {

    public final ImageView btnDelete;
    public final CircleImageView friendImage;
    public final TextView friendName;
    public final CardView imgNoImage;

    public FriendItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnDelete, View divider3, CircleImageView friendImage, TextView friendName
        , CardView imgNoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.friendImage = friendImage;
        this.friendName = friendName;
        this.imgNoImage = imgNoImage;
    }
}
