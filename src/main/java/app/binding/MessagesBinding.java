/*
 * Keeps two ImageViews and a RecyclerView as final fields, set once after the base ViewDataBinding
 * constructor. The TextView argument is accepted but not stored. MessagesBindingImpl supplies the
 * four arguments from slots 1, 4, 3 and 2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RecyclerView rvMessages;

  public MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnDelete, RecyclerView rvMessages, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.rvMessages = rvMessages;
  }
}
