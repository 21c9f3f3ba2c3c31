/*
 * Binds the about screen in settings, which maps only three views. mapBindings fills 4 slots: the
 * root at 0, a TextView at 1, the app bar view at 2 and a LinearLayout at 3. The app bar slot is
 * wrapped in AppBarBinding when present and becomes null otherwise. The binding holds no
 * variables, so a rebind only clears its dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.AppBarBinding;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.databinding.FragmentSettingsAboutUsBinding;

/**
 * Binds the fragment_settings_about_us layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentSettingsAboutUsBinding2 extends FragmentSettingsAboutUsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Three id entries. Here the app bar sits at slot 2, not 1, because of the order used in the
   * static block.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  /**
   * The root FrameLayout in slot 0.
   */
  private final android.widget.FrameLayout mboundView0;
  static {
    // Example: R.id.lnrFeedback maps to 3, so bindings[3] is cast to LinearLayout and passed last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aboutUsVersion, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.lnrFeedback, 3);
  }

  public FragmentSettingsAboutUsBinding2(DataBindingComponent bindingComponent, View root) {
    // 4 = the 3 mapped ids + the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsAboutUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order: the TextView at slot 1, the app bar at
    // slot 2, then the LinearLayout at slot 3. Each must match its parameter type.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , bindings[2] != null ? AppBarBinding.bind((View) bindings[2]) : null
        , (LinearLayout) bindings[3]
        );
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the root tag is set so the queued rebind finds the binding attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so this always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag and updates no views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
