/*
 * Holds typed references to a back button and five SwitchMaterial views, set once in the
 * constructor after the base ViewDataBinding setup. SettingsBindingImpl fills them from its mapped
 * view array. The constructor accepts every mapped view, but the five dividers and six text views
 * are passed in and not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final SwitchMaterial switch3;

  @NonNull
  public final SwitchMaterial switch4;

  @NonNull
  public final SwitchMaterial switch5;

  /**
   * Views are matched to fields by argument position, so a subclass must pass them in exactly this
   * order.
   */
  public FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, View divider22, View divider23, View divider24, View divider25,
      View divider26, SwitchMaterial switch1, SwitchMaterial switch2, SwitchMaterial switch3,
      SwitchMaterial switch4, SwitchMaterial switch5, TextView textView21, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
  }
}
