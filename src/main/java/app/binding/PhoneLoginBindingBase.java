/*
 * Base binding for phone entry that keeps the verify button, country code picker and phone number
 * field as public final fields. The constructor takes eight views in a fixed order: button,
 * picker, layout, field, image, layout, text, text. Subclasses must match that order, since two
 * layouts and two texts share types.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

public abstract class PhoneLoginBindingBase extends ViewDataBinding {

    public final Button btnVerify;
    public final CountryCodePicker ccp;
    public final EditText etPhoneNumber;

    public PhoneLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ,Button btnVerify               ,CountryCodePicker ccp            ,ConstraintLayout constraintLayout,     EditText etPhoneNumber
            ,ImageView imageView5            ,ConstraintLayout lytPhoneCode            , TextView textView10            ,TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.ccp = ccp;
        this.etPhoneNumber = etPhoneNumber;
    }
}
