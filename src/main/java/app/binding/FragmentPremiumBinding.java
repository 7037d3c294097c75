package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the premium screen; keeps the video player, the continue and close buttons, the price
 * text and the three texts the offerings handler rewrites.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {

    public final PlayerView premiumVideoPlayer;
    public final ImageView premiumButtonClose;
    public final TextView textView8;
    public final TextView textView10;
    public final TextView premiumButton;
    public final TextView textView11;
    public final Button btnContinue;

    /**
     * Argument order must match the subclass casts; the four TextViews can be swapped unnoticed.
     */
    public FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView premiumVideoPlayer, ImageView premiumButtonClose, TextView textView8
        , TextView textView10, TextView premiumButton, TextView textView11, Button btnContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumVideoPlayer = premiumVideoPlayer;
        this.premiumButtonClose = premiumButtonClose;
        this.textView8 = textView8;
        this.textView10 = textView10;
        this.premiumButton = premiumButton;
        this.textView11 = textView11;
        this.btnContinue = btnContinue;
    }
}
