/*
 * Holds a single ImageView reference, assigned once in the constructor after the base
 * ViewDataBinding setup. ImageOnlyBindingImpl supplies it from slot 1 of its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Stores only imageView20, the marker's picture.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
  public final ImageView imageView20;

  public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
  }
}
