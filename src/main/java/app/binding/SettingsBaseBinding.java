package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the clickable rows, the image card, the avatar, the back button and one title. The many
 * decorative views are only accepted as arguments.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  public final ImageView btnBack;

  public final ConstraintLayout lytAbout;

  public final ConstraintLayout lytBlocked;

  public final ConstraintLayout lytChangeName;

  public final ConstraintLayout lytEditFriend;

  public final ConstraintLayout lytExit;

  public final ConstraintLayout lytFAQ;

  public final ConstraintLayout lytHowtoUse;

  public final CardView lytNoImage;

  public final ConstraintLayout lytNotifications;

  public final ConstraintLayout lytPrivacy;

  public final ConstraintLayout lytRequests;

  public final ConstraintLayout lytTermsConditions;

  public final ConstraintLayout lytVote;

  public final CircleImageView resultImage;

  public final TextView tvChangePhoto;

  /**
   * Argument order is fixed: the back button, twelve dividers, a guideline, fourteen icons, twelve row
   * layouts with lytNoImage after lytHowtoUse, eleven arrows, the avatar, fourteen labels with
   * tvChangePhoto fifth, then the bottom divider.
   */
  public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnBack,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      View divider7, View divider8, View divider9, View divider10, View divider11, View divider12, Guideline guideline,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
      ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10, ImageView icon11, ImageView icon12,
      ImageView icon13, ImageView icon14, ConstraintLayout lytAbout, ConstraintLayout lytBlocked,
      ConstraintLayout lytChangeName, ConstraintLayout lytEditFriend, ConstraintLayout lytExit,
      ConstraintLayout lytFAQ, ConstraintLayout lytHowtoUse, CardView lytNoImage,
      ConstraintLayout lytNotifications, ConstraintLayout lytPrivacy, ConstraintLayout lytRequests,
      ConstraintLayout lytTermsConditions, ConstraintLayout lytVote,
      ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4, ImageView arrow5, ImageView arrow6,
      ImageView arrow7, ImageView arrow8, ImageView arrow9, ImageView arrow10, ImageView arrow11,
      CircleImageView resultImage, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView tvChangePhoto, TextView label6, TextView label7, TextView label8, TextView label9,
      TextView label10, TextView label11, TextView label12, TextView label13, TextView label14, View bottomDivider) {
    // Dividers, the guideline, icons, arrow1–arrow11, all labels but the fifth and the bottom
    // divider are not stored.
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.lytAbout = lytAbout;
    this.lytBlocked = lytBlocked;
    this.lytChangeName = lytChangeName;
    this.lytEditFriend = lytEditFriend;
    this.lytExit = lytExit;
    this.lytFAQ = lytFAQ;
    this.lytHowtoUse = lytHowtoUse;
    this.lytNoImage = lytNoImage;
    this.lytNotifications = lytNotifications;
    this.lytPrivacy = lytPrivacy;
    this.lytRequests = lytRequests;
    this.lytTermsConditions = lytTermsConditions;
    this.lytVote = lytVote;
    this.resultImage = resultImage;
    this.tvChangePhoto = tvChangePhoto;
  
  }
}
