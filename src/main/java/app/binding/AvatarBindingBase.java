/*
 * Base binding that keeps the circular image view handed in by a subclass constructor. It first
 * passes the component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBindingBase extends ViewDataBinding {
    public final CircleImageView ivImage;

    public AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ,CircleImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
