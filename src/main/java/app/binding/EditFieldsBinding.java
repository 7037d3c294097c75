package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a text field, a button and photo containers. Nine of its eleven views are
 * kept as fields.
 */
public abstract class EditFieldsBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView14;
    public final android.widget.Button button;
    public final android.widget.EditText editText3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    public final androidx.cardview.widget.CardView cardView2;
    public final android.widget.ImageView imageView16;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView18;

    /**
     * constraintLayout and imageView13 are accepted but not stored, so subclasses cannot reach
     * them as fields of this class.
     */
    public EditFieldsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView14
        , android.widget.Button button
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.EditText editText3
        , android.widget.ImageView imageView13
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout6
        , androidx.cardview.widget.CardView cardView2
        , android.widget.ImageView imageView16
        , android.widget.TextView textView12
        , android.widget.TextView textView18
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView14 = imageView14;
        this.button = button;
        this.editText3 = editText3;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.cardView2 = cardView2;
        this.imageView16 = imageView16;
        this.textView12 = textView12;
        this.textView18 = textView18;
    }

}
