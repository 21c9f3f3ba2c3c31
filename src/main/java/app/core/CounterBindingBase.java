/*
 * Keeps the five views of an inflated inc_dec_sp layout in final fields so callers reach them
 * without lookups: two CardViews, two TextViews and one plain View. A subclass maps the inflated
 * tree and hands each view to the constructor.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the inc_dec_sp layout, one public field per view with an id; CounterBinding binds them.
 */
public abstract class CounterBindingBase extends ViewDataBinding {
  public final androidx.cardview.widget.CardView cardDec;

  public final androidx.cardview.widget.CardView cardInc;

  public final android.widget.TextView tvSp;

  public final android.widget.TextView tvTitle;

  public final android.view.View viewBg;

  /**
   * localFieldCount is passed on to ViewDataBinding unchanged; each view is stored as given.
   */
  protected CounterBindingBase(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView cardDec, androidx.cardview.widget.CardView cardInc, android.widget.TextView tvSp, android.widget.TextView tvTitle, android.view.View viewBg) {
    super(bindingComponent, root, localFieldCount);
    this.cardDec = cardDec;
    this.cardInc = cardInc;
    this.tvSp = tvSp;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }
}
