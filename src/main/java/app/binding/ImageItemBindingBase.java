/*
 * Base binding that holds the single image view passed by its subclass, after giving
 * ViewDataBinding the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    public final ImageView imageView19;

    public ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ,ImageView  imageView19) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView19 = imageView19;
    }
}
