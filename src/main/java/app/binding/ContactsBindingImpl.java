package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolix.mapiz.R;
import com.hbb20.CountryCodePicker;

public class ContactsBindingImpl extends FragmentAddToFriendsBinding  {

  // View ids mapped to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Index 0 is the root layout. Every index must agree with its cast in the constructor below.
    viewIdMap.put(R.id.btnBack, 1);
    viewIdMap.put(R.id.textView17, 2);
    viewIdMap.put(R.id.textView23, 3);
    viewIdMap.put(R.id.constraintLayout3, 4);
    viewIdMap.put(R.id.ccp, 5);
    viewIdMap.put(R.id.divider4, 6);
    viewIdMap.put(R.id.ivAddPhoneFriends, 7);
    viewIdMap.put(R.id.editTextPhone, 8);
    viewIdMap.put(R.id.textView26, 9);
    viewIdMap.put(R.id.constraintLayout2, 10);
    viewIdMap.put(R.id.btnSearch, 11);
    viewIdMap.put(R.id.etSearch, 12);
    viewIdMap.put(R.id.rvContacts, 13);
    viewIdMap.put(R.id.view, 14);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 15 slots are the root plus fourteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  private ContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivAddPhoneFriends (7) becomes addContactsButton, btnSearch (11) the search button,
    // editTextPhone (8) phoneInput and etSearch (12) searchInput. Reordering ids here without
    // changing these casts would bind the wrong views or throw ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[11], (CountryCodePicker) bindings[5], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[4], (View) bindings[6], (EditText) bindings[8], (EditText) bindings[12], (ImageView) bindings[7], (RecyclerView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (View) bindings[14]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks bindings pending until executeBindings() clears the flag.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
