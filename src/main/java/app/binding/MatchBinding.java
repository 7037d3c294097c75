/*
 * Keeps four of the ten views passed in as final fields: two RelativeLayouts and two TextViews,
 * one pair with Home names and one with Away names. Card views, guidelines and ImageViews are
 * taken by position and then dropped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class MatchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAway;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  /**
   * Each Away parameter comes before its Home counterpart, so a subclass must pass them in that
   * order.
   */
  public MatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView4, CardView cardView5, Guideline glAway, Guideline glHome,
      ImageView imageView27, ImageView imageView30, RelativeLayout rlAway, RelativeLayout rlHome,
      TextView tvAway, TextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAway = rlAway;
    this.rlHome = rlHome;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
  }
}
