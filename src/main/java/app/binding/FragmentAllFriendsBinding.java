package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps nine views as fields. The rest are accepted only to fix the argument order.
 */
public abstract class FragmentAllFriendsBinding extends ViewDataBinding {

  public final ConstraintLayout addFriendsButton;

  public final View btnRequests;

  public final ImageView closeButton;

  public final ImageView settingsButton;

  public final RecyclerView rvFriends;

  public final EditText etSearch;

  public final RecyclerView rvRequests;

  public final RecyclerView rvSuggestions;

  public final TextView tvTitleFrindRequest;

  /**
   * searchButton, contentLayout, placeholderIcon and the three numbered text views are dropped.
   * titleText must come last.
   */
  public FragmentAllFriendsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout addFriendsButton, View btnRequests, ImageView closeButton, ImageView searchButton, ImageView settingsButton, ConstraintLayout contentLayout, EditText searchInput, ImageView placeholderIcon, RecyclerView friendsList, RecyclerView requestsList, RecyclerView suggestionsList, TextView textView16, TextView textView18, TextView textView22,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.addFriendsButton = addFriendsButton;
    this.btnRequests = btnRequests;
    this.closeButton = closeButton;
    this.settingsButton = settingsButton;
    this.etSearch = searchInput;
    this.rvFriends = friendsList;
    this.rvRequests = requestsList;
    this.rvSuggestions = suggestionsList;
    this.tvTitleFrindRequest = titleText;
  }
}
