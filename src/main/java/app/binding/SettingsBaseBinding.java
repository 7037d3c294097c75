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
 * Keeps the clickable rows, the image card, the avatar, the arrow and one title. The many
 * decorative views are only accepted as arguments.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  public final ImageView settingsArrow;

  public final ConstraintLayout accountSettingsButton;

  public final ConstraintLayout changeEmailButton;

  public final ConstraintLayout contactUsButton;

  public final ConstraintLayout deleteAccountButton;

  public final ConstraintLayout blockedUsersButton;

  public final ConstraintLayout privacyButton;

  public final ConstraintLayout logoutButton;

  public final CardView lytNoImage;

  public final ConstraintLayout aboutAppButton;

  public final ConstraintLayout aboutUsButton;

  public final ConstraintLayout notificationsButton;

  public final ConstraintLayout currencyButton;

  public final ConstraintLayout optionsButton;

  public final CircleImageView resultImage;

  public final TextView challengeFriendTitle;

  /**
   * Argument order is fixed: the arrow, twelve dividers, a guideline, fourteen icons, twelve row
   * layouts with imageCard after logoutButton, eleven arrows, the avatar, fourteen labels with
   * challengeFriendTitle fifth, then the bottom divider.
   */
  public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView settingsArrow,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      View divider7, View divider8, View divider9, View divider10, View divider11, View divider12, Guideline guideline,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
      ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10, ImageView icon11, ImageView icon12,
      ImageView icon13, ImageView icon14, ConstraintLayout accountSettingsButton, ConstraintLayout changeEmailButton,
      ConstraintLayout contactUsButton, ConstraintLayout deleteAccountButton, ConstraintLayout blockedUsersButton,
      ConstraintLayout privacyButton, ConstraintLayout logoutButton, CardView imageCard,
      ConstraintLayout aboutAppButton, ConstraintLayout aboutUsButton, ConstraintLayout notificationsButton,
      ConstraintLayout currencyButton, ConstraintLayout optionsButton,
      ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4, ImageView arrow5, ImageView arrow6,
      ImageView arrow7, ImageView arrow8, ImageView arrow9, ImageView arrow10, ImageView arrow11,
      CircleImageView friendImage, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView challengeFriendTitle, TextView label6, TextView label7, TextView label8, TextView label9,
      TextView label10, TextView label11, TextView label12, TextView label13, TextView label14, View bottomDivider) {
    // Dividers, the guideline, icons, arrow1–arrow11, all labels but the fifth and the bottom
    // divider are not stored.
    super(bindingComponent, root, localFieldCount);
    this.settingsArrow = settingsArrow;
    this.accountSettingsButton = accountSettingsButton;
    this.changeEmailButton = changeEmailButton;
    this.contactUsButton = contactUsButton;
    this.deleteAccountButton = deleteAccountButton;
    this.blockedUsersButton = blockedUsersButton;
    this.privacyButton = privacyButton;
    this.logoutButton = logoutButton;
    this.lytNoImage = imageCard;
    this.aboutAppButton = aboutAppButton;
    this.aboutUsButton = aboutUsButton;
    this.notificationsButton = notificationsButton;
    this.currencyButton = currencyButton;
    this.optionsButton = optionsButton;
    this.resultImage = friendImage;
    this.challengeFriendTitle = challengeFriendTitle;
  
  }
}
