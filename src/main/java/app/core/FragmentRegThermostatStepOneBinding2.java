/*
 * Builds the binding for the first thermostat registration step from its root view. mapBindings
 * fills 17 slots: slot 0 is the root FrameLayout, and slots 1 to 16 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot to its widget type and passes them in
 * slot order to the parent. The view at slot 1 is wrapped in AppBarBinding if it is present. A
 * rebind is then requested, and running it only resets the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_reg_thermostat_step_one layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentRegThermostatStepOneBinding2 extends FragmentRegThermostatStepOneBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Filled once in the static block with 16 id-to-slot entries, from appBar at 1 to txtLoggedIn at
   * 16.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  /**
   * The root frame in slot 0. It keeps no other role after the constructor clears its tag.
   */
  private final android.widget.FrameLayout mboundView0;
  static {
    // Example: R.id.imgCieloDevice maps to 7, so bindings[7] is cast to ImageView and fills the
    // seventh view parameter of the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.btnOpenGuide, 3);
    sViewsWithIds.put(R.id.btnStartProcess, 4);
    sViewsWithIds.put(R.id.childConstraintLayout, 5);
    sViewsWithIds.put(R.id.emptySpaceView, 6);
    sViewsWithIds.put(R.id.imgCieloDevice, 7);
    sViewsWithIds.put(R.id.leftGuideline, 8);
    sViewsWithIds.put(R.id.mainConstraintLayout, 9);
    sViewsWithIds.put(R.id.rightGuideline, 10);
    sViewsWithIds.put(R.id.rltImage, 11);
    sViewsWithIds.put(R.id.topGuideline, 12);
    sViewsWithIds.put(R.id.txtDevDescription, 13);
    sViewsWithIds.put(R.id.txtDevTitle, 14);
    sViewsWithIds.put(R.id.txtInstallationGuide, 15);
    sViewsWithIds.put(R.id.txtLoggedIn, 16);
  }

  public FragmentRegThermostatStepOneBinding2(DataBindingComponent bindingComponent, View root) {
    // 17 slots: the root plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentRegThermostatStepOneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 are both CardView and slots 13 to 16 are all TextView. Swapping two of them
    // would compile but bind the wrong views to the wrong fields.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarBinding.bind((View) bindings[1]) : null
        , (Guideline) bindings[2]
        , (CardView) bindings[3]
        , (CardView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (View) bindings[6]
        , (ImageView) bindings[7]
        , (Guideline) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (Guideline) bindings[10]
        , (RelativeLayout) bindings[11]
        , (Guideline) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
    // The root must be a FrameLayout for this cast to succeed.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned and the root tag is set, so any rebind it triggers sees a
    // complete binding.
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
        // The flag is nonzero from construction until executeBindings resets it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // This layout defines no variables, so every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The reset happens under the object lock, which keeps it ordered with invalidateAll on
    // another thread.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
