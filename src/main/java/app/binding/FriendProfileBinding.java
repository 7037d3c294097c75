/*
 * Exposes fifteen views of a layout as final, non-null fields, each set once in the constructor
 * from arguments that a subclass supplies in a fixed order. FriendProfileBindingImpl builds that
 * argument list from its 31-slot view array, and the sliding panel comes from slot 0, the layout
 * root. Card views, the guideline, the divider, lytProvince, several images and text views and the
 * two plain views are accepted but not kept, so this type gives no access to them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FriendProfileBinding extends ViewDataBinding {
  @NonNull
  public final View bgFriends;

  @NonNull
  public final ImageView btnInfoRoute;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final ConstraintLayout lytAddToFriend;

  @NonNull
  public final ConstraintLayout lytFriendInfo;

  @NonNull
  public final ConstraintLayout lytFriends;

  @NonNull
  public final ConstraintLayout lytMessages;

  @NonNull
  public final ConstraintLayout lytSettings;

  @NonNull
  public final RecyclerView rvFriends;

  /**
   * This is the layout root, which FriendProfileBindingImpl takes from slot 0 and whose tag it
   * clears after construction.
   */
  @NonNull
  public final SlidingUpPanelLayout sliding_layout;

  @NonNull
  public final TextView tvInfoAddress;

  @NonNull
  public final TextView tvInfoDistance;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvProvince;

  /**
   * Thirty-one views arrive by position. Swapping two arguments of the same type would still
   * compile but would store the wrong view in a field, so the order must match the subclass call
   * exactly.
   */
  public FriendProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgFriends, ImageView btnInfoRoute, ImageView btnSendMessage, CardView cardView,
      CardView cardView3, ConstraintLayout constraintLayout2, CardView cvFriendInfo,
      View divider2, EditText etSendMessage, Guideline guideline4, ImageView imageView14,
      ImageView imageView15, ImageView imageView16, ImageView imageView23, ImageView ivImage,
      ConstraintLayout lytAddToFriend, ConstraintLayout lytFriendInfo, ConstraintLayout lytFriends,
      ConstraintLayout lytMessages, ConstraintLayout lytProvince, ConstraintLayout lytSettings,
      RecyclerView rvFriends, SlidingUpPanelLayout sliding_layout, TextView textView19,
      TextView textView21, TextView tvInfoAddress, TextView tvInfoDistance, TextView tvInfoName,
      TextView tvProvince, View view, View view2) {
    // The fields below are assigned only after this call returns, so they are still null while the
    // base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFriends = bgFriends;
    this.btnInfoRoute = btnInfoRoute;
    this.btnSendMessage = btnSendMessage;
    this.etSendMessage = etSendMessage;
    this.lytAddToFriend = lytAddToFriend;
    this.lytFriendInfo = lytFriendInfo;
    this.lytFriends = lytFriends;
    this.lytMessages = lytMessages;
    this.lytSettings = lytSettings;
    this.rvFriends = rvFriends;
    this.sliding_layout = sliding_layout;
    this.tvInfoAddress = tvInfoAddress;
    this.tvInfoDistance = tvInfoDistance;
    this.tvInfoName = tvInfoName;
    this.tvProvince = tvProvince;
  }
}
