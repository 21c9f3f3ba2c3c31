package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the test_fragment layout, one public field per view with an id; TvTitleBinding binds them.
 */
public abstract class TestFragmentBinding extends ViewDataBinding {
  public final TextView tvTitle;

  protected TestFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
  }
}
