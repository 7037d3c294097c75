package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuggestionItemBindingImpl extends SuggestionItemLayoutBinding  {

  // View ids mapped to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Index 0 is the root layout. Every index here must agree with the cast made for it below.
    viewIdMap.put(R.id.friendImage, 1);
    viewIdMap.put(R.id.imgNoImage, 2);
    viewIdMap.put(R.id.btnBlock, 3);
    viewIdMap.put(R.id.btnDelete, 4);
    viewIdMap.put(R.id.btnConfirm, 5);
    viewIdMap.put(R.id.friendName, 6);
    viewIdMap.put(R.id.divider3, 7);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public SuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 8 slots are the root plus seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private SuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // imgNoImage (2) is cast to CardView for imageCard.
    // A view whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (View) bindings[7], (CircleImageView) bindings[1], (TextView) bindings[6], (CardView) bindings[2]);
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
