package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Stores no views: imageView20 is accepted but not kept as a field.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
  public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
