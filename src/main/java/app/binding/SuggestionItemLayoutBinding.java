package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SuggestionItemLayoutBinding extends ViewDataBinding {

  public final ImageView blockButton;

  public final ImageView confirmButton;

  public final ImageView deleteButton;

  public final CircleImageView avatarImage;

  public final TextView friendName;

  public final CardView noImageCard;

  /**
   * divider3 is accepted in fourth place but not stored. The other six views are kept in order.
   */
  public SuggestionItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView blockButton, ImageView confirmButton, ImageView deleteButton, View divider3, CircleImageView friendImage, TextView friendName, CardView imageCard) {
    super(bindingComponent, root, localFieldCount);
    this.blockButton = blockButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.avatarImage = friendImage;
    this.friendName = friendName;
    this.noImageCard = imageCard;
  
  }
}
