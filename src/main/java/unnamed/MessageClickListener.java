package unnamed;

import android.view.View;

import app.adapter.MessageAdapter;

import com.cyvolix.data.model.Message;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds pass the click to the adapter's messageListener with the position, the holder's item
 * view and the message. Nothing happens when no listener is set.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object adapter;
    public final Object holder;
    public final Object message;

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException here.
                throw null;
            }
            MessageAdapter.OnMessageClickListener onMessageClickListener = ((MessageAdapter) this.adapter).messageListener;
            if (onMessageClickListener != null) {
                // The position is fixed when the listener is built and is not read again at click
                // time.
                int position = this.position;
                View itemView = ((MessageAdapter.MessageViewHolder) this.holder).itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                onMessageClickListener.onMessageItemClick(view, position, itemView, (Message) this.message);
            }
            return;
        }
        MessageAdapter.OnMessageClickListener onMessageClickListener = ((MessageAdapter) this.adapter).messageListener;
        if (onMessageClickListener != null) {
            int position = this.position;
            View itemView = ((MessageAdapter.MessageViewHolder) this.holder).itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            onMessageClickListener.onMessageItemClick(view, position, itemView, (Message) this.message);
        }
    }

    public MessageClickListener(int kind, int position, Object adapter, Object holder, Object message) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
    }
}
