package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.adapter.FriendRequestAdapter;

import com.cyvolix.data.model.FriendRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * type picks the button passed to the shared callback: 0 is confirm, 1 is delete, 2 is block. A
 * null callback makes the click do nothing.
 */
public final class FriendRequestClickListener implements View.OnClickListener
{
    public final int type;
    public final int position;
    public final FriendRequestAdapter adapter;
    public final FriendRequest friendRequest;

    public FriendRequestClickListener(final int type, final int position, final FriendRequestAdapter adapter, final FriendRequest friendRequest) {
        this.type = type;
        this.position = position;
        this.adapter = adapter;
        this.friendRequest = friendRequest;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked row's binding, so the buttons used below belong to that row.
        this.adapter.setBinding(DataBindingUtil.findBinding(view));
        final int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // Any type outside 0 to 2 throws NullPointerException.
                    throw null;
                }
                final Function3<FriendRequest, Integer, View, Unit> onItemClick = this.adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(this.friendRequest, this.position, this.adapter.getBinding().blockButton);
                }
                // Returning here keeps type 2 from going on into the deleteButton call below.
                return;
            }
            final Function3<FriendRequest, Integer, View, Unit> onItemClick = this.adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(this.friendRequest, this.position, this.adapter.getBinding().deleteButton);
            }
        }
        else {
            final Function3<FriendRequest, Integer, View, Unit> onItemClick = this.adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(this.friendRequest, this.position, this.adapter.getBinding().confirmButton);
            }
        }
    }
}
