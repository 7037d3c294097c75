/*
 * Keeps six of the thirteen views passed in as final fields, each set once after the base
 * ViewDataBinding constructor returns. These are three ConstraintLayout buttons, one
 * CircleImageView, one TextView and one CardView. The divider, three ImageViews and three
 * TextViews are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addButton;

  @NonNull
  public final ConstraintLayout messageButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView noImageCard;

  @NonNull
  public final ConstraintLayout waitingButton;

  /**
   * Parameter names differ from field names: btnMessage becomes messageButton, btnWaiting becomes
   * waitingButton, friendImage becomes avatarImage, friendName becomes nameText and imgNoImage
   * becomes noImageCard.
   */
  public FriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addButton, ConstraintLayout btnMessage, ConstraintLayout btnWaiting,
      View divider3, CircleImageView friendImage, TextView friendName, ImageView imageView30,
      ImageView imageView31, ImageView imageView32, CardView imgNoImage, TextView textView24,
      TextView textView25, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.messageButton = btnMessage;
    this.waitingButton = btnWaiting;
    this.avatarImage = friendImage;
    this.nameText = friendName;
    this.noImageCard = imgNoImage;
  }
}
