package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.ImageView imageView2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final android.widget.EditText etSendMessage;
    public final android.widget.TextView textView12;
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    /**
     * constraintLayout9 and imageView15 are taken but not stored. The parameter imageView1 is
     * stored in the field imageView2, so parameter and field names differ.
     */
    public ChatLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView1
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout9
        , android.widget.EditText editText
        , android.widget.TextView textView12
        , android.widget.ImageView imageView15
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView1;
        this.constraintLayout3 = constraintLayout3;
        this.etSendMessage = editText;
        this.textView12 = textView12;
        this.rvChat = recyclerView;
    }

}
