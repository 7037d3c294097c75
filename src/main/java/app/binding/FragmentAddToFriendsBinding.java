package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

/**
 * Only six views are kept as fields. The other arguments fix the constructor's shape and are
 * dropped.
 */
public abstract class FragmentAddToFriendsBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final CountryCodePicker ccp;

  public final ImageView addContactsButton;

  public final RecyclerView rvContacts;

  public final EditText phoneInput;

  public final EditText searchInput;

  /**
   * Argument order must match what ContactsBindingImpl passes from its bindings array.
   */
  public FragmentAddToFriendsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView searchButton, CountryCodePicker countryCodePicker, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View separatorLine, EditText phoneInput, EditText searchInput, ImageView addContactsButton, RecyclerView contactsList, TextView textView17, TextView textView23, TextView textView26, View view) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.ccp = countryCodePicker;
    this.phoneInput = phoneInput;
    this.searchInput = searchInput;
    this.addContactsButton = addContactsButton;
    this.rvContacts = contactsList;
  
  }
}
