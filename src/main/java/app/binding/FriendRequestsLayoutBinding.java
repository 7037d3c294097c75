package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FriendRequestsLayoutBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final RecyclerView rvRequests;

  /**
   * titleText is accepted to fix the argument order but is not stored.
   */
  public FriendRequestsLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RecyclerView requestsList, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.rvRequests = requestsList;
  
  }
}
