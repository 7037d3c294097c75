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

public class FriendsBindingImpl extends FragmentAllFriendsBinding  {

  // View ids mapped to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Index 0 is the root layout. Every index must agree with its cast in the constructor below.
    viewIdMap.put(R.id.btnSettings, 1);
    viewIdMap.put(R.id.btnClose, 2);
    viewIdMap.put(R.id.textView16, 3);
    viewIdMap.put(R.id.btnAddtoFriends, 4);
    viewIdMap.put(R.id.textView18, 5);
    viewIdMap.put(R.id.imageView28, 6);
    viewIdMap.put(R.id.constraintLayout2, 7);
    viewIdMap.put(R.id.btnSearch, 8);
    viewIdMap.put(R.id.etSearch, 9);
    viewIdMap.put(R.id.rvFriends, 10);
    viewIdMap.put(R.id.tvTitleFrindRequest, 11);
    viewIdMap.put(R.id.rvRequests, 12);
    viewIdMap.put(R.id.textView22, 13);
    viewIdMap.put(R.id.rvSuggestions, 14);
    viewIdMap.put(R.id.btnRequests, 15);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public FriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 16 slots are the root plus fifteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  private FriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnAddtoFriends (4) becomes addFriendsButton, btnSettings (1) settingsButton, etSearch (9)
    // searchInput, and tvTitleFrindRequest (11) the last argument, titleText. Changing an index
    // without its cast binds the wrong view or throws ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (View) bindings[15], (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[1], (ConstraintLayout) bindings[7], (EditText) bindings[9], (ImageView) bindings[6], (RecyclerView) bindings[10], (RecyclerView) bindings[12], (RecyclerView) bindings[14], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[11]);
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
