package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolix.mapiz.R;

public class FriendRequestsBindingImpl extends FriendRequestsLayoutBinding  {

  // View ids mapped to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Index 0 is the root layout. These indices must match the casts in the constructor below.
    viewIdMap.put(R.id.btnBack, 1);
    viewIdMap.put(R.id.textView27, 2);
    viewIdMap.put(R.id.rvRequests, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, then is set to 1 in the constructor.
   */
  public long dirtyFlags = -1L;

  public FriendRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 4 slots are the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FriendRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks bindings pending. hasPendingBindings() returns true until executeBindings() resets the flag to 0.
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
