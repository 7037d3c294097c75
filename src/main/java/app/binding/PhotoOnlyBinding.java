/*
 * Holds one ImageView reference, assigned once in the constructor after the base ViewDataBinding
 * setup. PhotoOnlyBindingImpl supplies it from slot 1 of its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Stores only imageView25, the marker's picture.
 */
public abstract class PhotoOnlyBinding extends ViewDataBinding {
  public final ImageView imageView25;

  public PhotoOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView25 = imageView25;
  }
}
