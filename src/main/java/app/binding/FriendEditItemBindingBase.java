package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a friend row on the edit screen; exposes the image, name, no-image card and the edit
 * (btnBlock) and delete buttons.
 */
public abstract class FriendEditItemBindingBase extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final CardView noImageCard;
    public final TextView nameText;
    public final ImageView editButton;
    public final ImageView deleteButton;

    /**
     * Argument order must match the subclass casts.
     */
    public FriendEditItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage, CardView noImageCard, TextView nameText
        , ImageView editButton, ImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.noImageCard = noImageCard;
        this.nameText = nameText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }
}
