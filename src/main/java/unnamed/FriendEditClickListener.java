/*
 * Handles a click on a friend row's block or delete button. It stores the clicked view's binding
 * on the adapter, then passes the friend, the row position and the matching button to the
 * adapter's onItemClick callback, if one is set. Type 0 passes blockButton; type 1 passes
 * deleteButton and also logs the position. Other types throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.adapter.FriendEditAdapter;
import app.binding.FriendEditItemBindingBase;
import app.util2.core.Logger;

import com.cyvolix.data.model.FriendEdit;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the button passed to the callback: 0 is block, 1 is delete.
 */
public final class FriendEditClickListener implements View.OnClickListener
{
    public final int type;
    /**
     * Captured when the listener is built and boxed to Integer for the callback.
     */
    public final int position;
    public final FriendEditAdapter adapter;
    public final FriendEdit friendEdit;

    public FriendEditClickListener(final int type, final int position, final FriendEditAdapter adapter, final FriendEdit friendEdit) {
        this.type = type;
        this.position = position;
        this.adapter = adapter;
        this.friendEdit = friendEdit;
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
            final Function3<FriendEdit, Integer, View, Unit> onItemClick = this.adapter.onItemClick;
            if (onItemClick != null) {
                final FriendEdit friendEdit = this.friendEdit;
                final Integer position = this.position;
                final FriendEditItemBindingBase binding = this.adapter.getBinding();
                // A null binding throws UninitializedPropertyAccessException, and only when a
                // callback is set.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                onItemClick.invoke(friendEdit, position, binding.deleteButton);
            }
            // Logged after the callback and even when there is none; type 0 logs nothing.
            Logger.log("jordanjordanjordan", this.position);
        }
        else {
            final Function3<FriendEdit, Integer, View, Unit> onItemClick = this.adapter.onItemClick;
            if (onItemClick != null) {
                final FriendEdit friendEdit = this.friendEdit;
                final Integer position = this.position;
                final FriendEditItemBindingBase binding = this.adapter.getBinding();
                // Same check as type 1, before blockButton is read.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                onItemClick.invoke(friendEdit, position, binding.blockButton);
            }
        }
    }
}
