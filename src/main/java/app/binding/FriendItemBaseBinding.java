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
   * separatorLine, deleteIcon and countText are accepted but not stored. rootLayout is the passed
   * view, not root.
   */
  public FriendItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View separatorLine, CircleImageView avatarImage, TextView nameText, ImageView deleteIcon, CardView cardView, TextView countText) {
    super(bindingComponent, root, localFieldCount);
    this.suggestionButton = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.noImageCard = cardView;
  
  }
}
