/*
 * Base binding for a code entry screen that keeps the verify button, the six code entry fields and
 * the resend text as public final fields. ViewDataBinding first receives the component, root and
 * local field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyCodeBindingBase extends ViewDataBinding {

    public final Button btnVerify;
    public final EditText etCode1;
    public final EditText etCode2;
    public final EditText etCode3;
    public final EditText etCode4;
    public final EditText etCode5;
    public final EditText etCode6;
    public final TextView tvSendCodeAgain;

    /**
     * Subclasses must follow this parameter order: button, etCode1 to etCode6, three images, a
     * linear layout, lytCode1 to lytCode6, two texts, then tvSendCodeAgain last. The fields and
     * wrappers come in runs of six of one type, so order within each run is fixed only by
     * position.
     */
    public VerifyCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnVerify             , EditText etCode1       , EditText etCode2       , EditText etCode3
        , EditText etCode4       , EditText etCode5       , EditText etCode6                   ,ImageView imageView12
        ,ImageView imageView15        ,ImageView imageView16        ,LinearLayout linearLayout      ,ConstraintLayout lytCode1
        ,ConstraintLayout lytCode2      ,ConstraintLayout lytCode3      ,ConstraintLayout lytCode4      ,ConstraintLayout lytCode5
        ,ConstraintLayout lytCode6      ,TextView textView10        ,TextView textView9         , TextView tvSendCodeAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.etCode1 = etCode1;
        this.etCode2 = etCode2;
        this.etCode3 = etCode3;
        this.etCode4 = etCode4;
        this.etCode5 = etCode5;
        this.etCode6 = etCode6;
        this.tvSendCodeAgain = tvSendCodeAgain;
    }
}
