/*
 * Keeps two TextViews from the four views passed in, tvFAQDescription and tvFAQTitle, as final
 * fields set once after the base constructor. The divider and ImageView arguments are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFAQDescription;

  @NonNull
  public final TextView tvFAQTitle;

  public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider27,
      ImageView pathFAQ, TextView tvFAQDescription, TextView tvFAQTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFAQDescription = tvFAQDescription;
    this.tvFAQTitle = tvFAQTitle;
  }
}
