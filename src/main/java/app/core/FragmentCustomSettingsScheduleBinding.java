/*
 * Feeds the schedule-settings screen's views into the FragmentCustomSettingsScheduleBinding2
 * constructor after mapBindings fills a 7-slot array, with slot 0 as the FrameLayout root. The
 * cool and heat sections are included layouts, so they are wrapped in their own CoolLayout and
 * HeatLayout bindings rather than passed as bare views. With no variables, the rest of the class
 * only tracks one dirty flag between invalidateAll and executeBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fragment_custom_settings_schedule layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentCustomSettingsScheduleBinding extends FragmentCustomSettingsScheduleBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Every bit stays set until invalidateAll replaces the value with 1.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.coolLayout, 2);
    sViewsWithIds.put(R.id.headerBar, 3);
    sViewsWithIds.put(R.id.heatLayout, 4);
    sViewsWithIds.put(R.id.imgBackArrow, 5);
    sViewsWithIds.put(R.id.txtToolBarTitle, 6);
  }

  public FragmentCustomSettingsScheduleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCustomSettingsScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 4 hold the included layouts' root views, and each is handed to its binding
    // class's bind. A slot left null because the view was not found yields a null binding instead
    // of a call with null.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , bindings[2] != null ? CoolLayout.bind((View) bindings[2]) : null
        , (ConstraintLayout) bindings[3]
        , bindings[4] != null ? HeatLayout.bind((View) bindings[4]) : null
        , (AppCompatImageButton) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
