/*
 * Forwards a click on a message row to the adapter's message listener, passing the clicked view,
 * the row position, the holder's item view and the message. Both kinds do the same; any other kind
 * makes onClick throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.adapter.MessageAdapter;

import com.cyvolix.data.model.Message;

import kotlin.jvm.internal.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Captured when the listener was created and passed unchanged, even if rows have moved since.
     */
    public final int position;
    public final MessageAdapter adapter;
    public final MessageAdapter.MessageViewHolder holder;
    public final Message message;

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            // The listener is read from the adapter at click time, so one set after this object
            // was built is used, and a null listener makes the click do nothing.
            MessageAdapter.OnMessageClickListener onMessageClickListener = this.adapter.messageListener;
            if (onMessageClickListener != null) {
                View itemView = this.holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                onMessageClickListener.onMessageItemClick(view, this.position, itemView, this.message);
            }
            return;
        }
        MessageAdapter.OnMessageClickListener onMessageClickListener = this.adapter.messageListener;
        if (onMessageClickListener != null) {
            View itemView = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            onMessageClickListener.onMessageItemClick(view, this.position, itemView, this.message);
        }
    }

    public MessageClickListener(int kind, int position, MessageAdapter adapter, MessageAdapter.MessageViewHolder holder, Message message) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
    }
}
