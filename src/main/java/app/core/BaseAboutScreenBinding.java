/*
 * Exposes the about screen's toolbar and its included content binding to callers as public final
 * fields, set once by a subclass through the protected constructor.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the fragment_about layout, one public field per view with an id; AboutScreenBinding binds them.
 */
public abstract class BaseAboutScreenBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the about content's own views are reached through it rather than
   * through this class.
   */
  public final ContentAboutBinding innerContent;

  public final Toolbar toolbar;

  protected BaseAboutScreenBinding(Object bindingComponent, View root, int localFieldCount, ContentAboutBinding innerContent, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.innerContent = innerContent;
    this.toolbar = toolbar;
  }
}
