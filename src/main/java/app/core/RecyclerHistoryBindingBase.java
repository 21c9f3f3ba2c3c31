/*
 * Abstract data-binding base for the cumulative history layout, holding its ConstraintLayout and
 * RecyclerView as public final fields set once by the constructor.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;

/**
 * Views of the cumulative_inner_history layout, one public field per view with an id; RecyclerHistoryBinding binds them.
 */
public abstract class RecyclerHistoryBindingBase extends ViewDataBinding {
  public final ConstraintLayout mainConstraintLayout;

  /**
   * The RecyclerView is exposed as it is; its adapter and layout manager are not set here.
   */
  public final RecyclerView recyclerViewHistory;

  /**
   * localFieldCount goes to ViewDataBinding unchanged, and both views are stored as given without
   * null checks.
   */
  protected RecyclerHistoryBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout mainConstraintLayout, RecyclerView recyclerViewHistory) {
    super(bindingComponent, root, localFieldCount);
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerViewHistory = recyclerViewHistory;
  }
}
