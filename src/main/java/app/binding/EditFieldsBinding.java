/*
 * Keeps references to views that a subclass finds in its layout. The constructor takes eleven
 * views and stores nine as public final fields; constraintLayout and imageView13 are accepted and
 * dropped, so those two cannot be reached through this class. The fields are assigned once and
 * never change afterwards.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldsBinding extends ViewDataBinding {

    public final android.widget.ImageView btnBack;
    public final android.widget.Button btnVerify;
    public final android.widget.EditText etName;
    public final androidx.constraintlayout.widget.ConstraintLayout lytBasePhoto;
    public final androidx.constraintlayout.widget.ConstraintLayout lytPhoto;
    public final androidx.cardview.widget.CardView lytSelectPhoto;
    public final android.widget.ImageView resultImage;
    public final android.widget.TextView textView11;
    public final android.widget.TextView tvSelectPhoto;

    public EditFieldsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.Button btnVerify
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.EditText etName
        , android.widget.ImageView imageView13
        , androidx.constraintlayout.widget.ConstraintLayout lytBasePhoto
        , androidx.constraintlayout.widget.ConstraintLayout lytPhoto
        , androidx.cardview.widget.CardView lytSelectPhoto
        , android.widget.ImageView resultImage
        , android.widget.TextView textView11
        , android.widget.TextView tvSelectPhoto
        ) {
        // ViewDataBinding receives only the component, root and localFieldCount; the views are
        // kept solely by the assignments below.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnVerify = btnVerify;
        this.etName = etName;
        this.lytBasePhoto = lytBasePhoto;
        this.lytPhoto = lytPhoto;
        this.lytSelectPhoto = lytSelectPhoto;
        this.resultImage = resultImage;
        this.textView11 = textView11;
        this.tvSelectPhoto = tvSelectPhoto;
    }

}
