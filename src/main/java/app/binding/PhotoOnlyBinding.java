package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Stores no views: imageView25 is accepted but not kept as a field.
 */
public abstract class PhotoOnlyBinding extends ViewDataBinding {
  public PhotoOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView25) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
