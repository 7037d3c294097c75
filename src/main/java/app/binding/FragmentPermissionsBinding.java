package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the permissions screen; keeps the three allow texts with their ticks, the next button
 * and the privacy/terms links.
 */
public abstract class FragmentPermissionsBinding extends ViewDataBinding {

    public final TextView tvContactAllow;
    public final ImageView imgContactPick;
    public final TextView tvLocationAllow;
    public final ImageView imgLocationTick;
    public final TextView tvNotificationAllow;
    public final ImageView imgNotificationTick;
    public final Button btnNext;
    public final TextView tvPrivacy;
    public final TextView tvAmpersand;
    public final TextView tvTerms;

    /**
     * Argument order must match the subclass casts; most arguments share a type and can be swapped
     * unnoticed.
     */
    public FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContactAllow, ImageView imgContactPick, TextView tvLocationAllow
        , ImageView imgLocationTick, TextView tvNotificationAllow, ImageView imgNotificationTick
        , Button btnNext, TextView tvPrivacy, TextView tvAmpersand, TextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContactAllow = tvContactAllow;
        this.imgContactPick = imgContactPick;
        this.tvLocationAllow = tvLocationAllow;
        this.imgLocationTick = imgLocationTick;
        this.tvNotificationAllow = tvNotificationAllow;
        this.imgNotificationTick = imgNotificationTick;
        this.btnNext = btnNext;
        this.tvPrivacy = tvPrivacy;
        this.tvAmpersand = tvAmpersand;
        this.tvTerms = tvTerms;
    }
}
