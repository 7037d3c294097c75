package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendItemBaseBinding extends ViewDataBinding {

  public final ConstraintLayout suggestionButton;

  public final CircleImageView avatarImage;

  public final TextView nameText;

  public final CardView noImageCard;

  /**
   * separatorLine, imageView30 and textView24 are accepted but not stored.
   */
  public FriendItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout btnAdd, View separatorLine, CircleImageView avatarImage, TextView nameText, ImageView imageView30, CardView cardView, TextView textView24) {
    super(bindingComponent, root, localFieldCount);
    this.suggestionButton = btnAdd;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.noImageCard = cardView;
  
  }
}
