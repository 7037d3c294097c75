/*
 * Handles a click on one of a contact row's buttons. It finds the clicked view's binding and
 * stores it on the adapter, then passes the contact, the row position and a button from that
 * binding to the adapter's onItemClick callback. Type 1 passes messageButton; type 0 passes
 * addButton and then hides it and shows waitingButton. Other types throw a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.FriendContactAdapter;

import com.cyvolix.data.model.FriendContact;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the button: 0 is add, 1 is invite.
 */
public final class FriendContactClickListener implements View.OnClickListener
{
    public final int type;
    /**
     * Captured when the listener is built, so it is the row position at that moment, not looked up
     * on click.
     */
    public final int position;
    public final FriendContactAdapter adapter;
    public final FriendContact friendContact;

    public FriendContactClickListener(final int type, final int position, final FriendContactAdapter adapter, final FriendContact friendContact) {
        this.type = type;
        this.position = position;
        this.adapter = adapter;
        this.friendContact = friendContact;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked row's binding, so the buttons used below belong to that row.
        this.adapter.setBinding(DataBindingUtil.findBinding(view));
        final int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            final Function3<FriendContact, Integer, View, String> onItemClick = this.adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(this.friendContact, this.position, this.adapter.getBinding().messageButton);
            }
        }
        else {
            final Function3<FriendContact, Integer, View, String> onItemClick = this.adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(this.friendContact, this.position, this.adapter.getBinding().addButton);
            }
            // This swap runs even when onItemClick is null, so the row shows the waiting button
            // without any callback.
            final ViewGroup btnAdd = this.adapter.getBinding().addButton;
            Intrinsics.checkNotNullExpressionValue(btnAdd, "binding.btnAdd");
            btnAdd.setVisibility(View.GONE);
            final ViewGroup btnWaiting = this.adapter.getBinding().waitingButton;
            Intrinsics.checkNotNullExpressionValue(btnWaiting, "binding.btnWaiting");
            btnWaiting.setVisibility(View.VISIBLE);
        }
    }
}
