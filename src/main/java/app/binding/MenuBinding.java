/*
 * Keeps three ConstraintLayout containers from a subclass's layout as public final fields. The
 * constructor also receives a guideline, four image views and eight text views but stores none of
 * them, so only the three container fields are reachable through this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout lytSms;
    public final androidx.constraintlayout.widget.ConstraintLayout lytTelegram;
    public final androidx.constraintlayout.widget.ConstraintLayout lytWhatsapp;

    public MenuBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.ImageView imageView10
        , android.widget.ImageView imageView7
        , android.widget.ImageView imageView8
        , android.widget.ImageView imageView9
        , androidx.constraintlayout.widget.ConstraintLayout lytSms
        , androidx.constraintlayout.widget.ConstraintLayout lytTelegram
        , androidx.constraintlayout.widget.ConstraintLayout lytWhatsapp
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        ) {
        // Only the three ConstraintLayout arguments survive past this constructor; the other
        // thirteen are discarded once it returns.
        super(bindingComponent, root, localFieldCount);
        this.lytSms = lytSms;
        this.lytTelegram = lytTelegram;
        this.lytWhatsapp = lytWhatsapp;
    }

}
