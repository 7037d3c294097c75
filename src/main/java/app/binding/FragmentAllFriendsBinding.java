package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps eight views as fields. The rest are accepted only to fix the argument order.
 */
public abstract class FragmentAllFriendsBinding extends ViewDataBinding {

  public final ConstraintLayout addFriendsButton;

  public final ImageView closeButton;

  public final ImageView settingsButton;

  public final RecyclerView friendsList;

  public final EditText searchInput;

  public final RecyclerView requestsList;

  public final RecyclerView suggestionsList;

  public final TextView titleText;

  /**
   * searchButton, contentLayout, placeholderIcon and the three numbered text views are dropped.
   * titleText must come last.
   */
  public FragmentAllFriendsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout addFriendsButton, ImageView closeButton, ImageView searchButton, ImageView settingsButton, ConstraintLayout contentLayout, EditText searchInput, ImageView placeholderIcon, RecyclerView friendsList, RecyclerView requestsList, RecyclerView suggestionsList, TextView textView16, TextView textView18, TextView textView17,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.addFriendsButton = addFriendsButton;
    this.closeButton = closeButton;
    this.settingsButton = settingsButton;
    this.searchInput = searchInput;
    this.friendsList = friendsList;
    this.requestsList = requestsList;
    this.suggestionsList = suggestionsList;
    this.titleText = titleText;
  }
}
