package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a friend row on the edit screen; exposes the image, name, no-image card and the block
 * (btnBlock) and delete buttons.
 */
public abstract class FriendEditItemBindingBase extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final CardView noImageCard;
    public final TextView nameText;
    public final ImageView blockButton;
    public final ImageView deleteButton;

    /**
     * Argument order must match the subclass casts.
     */
    public FriendEditItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage, CardView noImageCard, TextView nameText
        , ImageView blockButton, ImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.noImageCard = noImageCard;
        this.nameText = nameText;
        this.blockButton = blockButton;
        this.deleteButton = deleteButton;
    }
}
