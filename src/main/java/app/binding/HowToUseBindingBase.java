/*
 * Base binding that keeps the back button and the how-to RecyclerView from a subclass constructor
 * as public final fields. ViewDataBinding first receives the component, root and local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HowToUseBindingBase extends ViewDataBinding {

    public final ImageView btnBack;
    public final RecyclerView rvHowToUse;

    public HowToUseBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, ImageView imageView29, RecyclerView rvHowToUse            ,TextView textView27
            , View view        ,View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rvHowToUse = rvHowToUse;
    }

}
