/*
 * Stores three views, a CircleImageView, a TextView and a CardView, as final fields assigned once
 * after the base ViewDataBinding setup. FriendItemBindingImpl passes them from slots 1, 3 and 2 of
 * its mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView noImageCard;

  public ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, CardView noImageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.noImageCard = noImageCard;
  }
}
