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

  public FriendRequestsBindingImpl(t.l.c c, View rt) {
    // The 4 slots are the root plus three mapped ids.
    this(c, rt, ViewDataBinding.f(c, rt, 4, viewIdMap));
  }

  private FriendRequestsBindingImpl(t.l.c c, View rt, Object[] bs) {
    super(c, rt, 0, (ImageView) bs[1], (RecyclerView) bs[3], (TextView) bs[2]);
    this.rootLayout = (ConstraintLayout) bs[0];
    this.rootLayout.setTag(null);
    rt.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks bindings pending. c() returns true until a() resets the flag to 0.
      dirtyFlags = 1L;
    }
    h();
  }

  @Override
  public void a() {
    synchronized (this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean c() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
