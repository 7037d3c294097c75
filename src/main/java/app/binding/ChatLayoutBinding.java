/*
 * Gives callers fixed references to views of a chat layout. A subclass finds the views in the
 * inflated tree and passes them to the constructor, which stores six of the eight as public final
 * fields. Once construction returns, the fields never change, so a reference read from btnSend or
 * rvChat stays valid for the life of the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnDelete;
    public final androidx.constraintlayout.widget.ConstraintLayout btnSend;
    public final android.widget.EditText etSendMessage;
    public final android.widget.TextView friendName;
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    /**
     * constraintLayout4 and imageView21 are taken but not stored.
     */
    public ChatLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnDelete
        , androidx.constraintlayout.widget.ConstraintLayout btnSend
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , android.widget.EditText etSendMessage
        , android.widget.TextView friendName
        , android.widget.ImageView imageView21
        , androidx.recyclerview.widget.RecyclerView rvChat
        ) {
        // localFieldCount is passed on unchanged; the shown subclass gives 0.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnSend = btnSend;
        this.etSendMessage = etSendMessage;
        this.friendName = friendName;
        this.rvChat = rvChat;
    }

}
