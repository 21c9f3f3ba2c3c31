/*
 * Finds the views of an address form and passes them to ThermostatAutocompleteBinding. These
 * include an autocomplete field, the city, state, suite and zip inputs with their layouts, street
 * and other input layouts, the save and current-location buttons, a progress group and a
 * choose-existing section. Nothing is bound from variables: setVariable accepts none, field
 * changes are ignored, and executeBindings only clears the dirty flag that invalidateAll sets. The
 * root is kept apart from the mapped views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the thermostat_autocomplete layout: each view with an id goes to its slot in the bindings array.
 */
public class ThermostatAutocompleteBinding2 extends ThermostatAutocompleteBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits set at the start means bindings are pending until the first executeBindings run.
   */
  private long mDirtyFlags = -1L;
  /**
   * Slot 0 of the bindings array; the cast requires the layout's root to be a FrameLayout, or
   * construction throws ClassCastException.
   */
  private final android.widget.FrameLayout mboundView0;
  static {
    // Each id maps to the array slot the constructor reads, slots 1 to 34; a view missing from the
    // layout leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.autoCompleteTextView, 2);
    sViewsWithIds.put(R.id.bg_main, 3);
    sViewsWithIds.put(R.id.bottomGuideline, 4);
    sViewsWithIds.put(R.id.btnCurLocation, 5);
    sViewsWithIds.put(R.id.btnSave, 6);
    sViewsWithIds.put(R.id.childConstraintLayout, 7);
    sViewsWithIds.put(R.id.choose_an_existance_once, 8);
    sViewsWithIds.put(R.id.cll_choose_existing_view, 9);
    sViewsWithIds.put(R.id.editView, 10);
    sViewsWithIds.put(R.id.group_current_loc, 11);
    sViewsWithIds.put(R.id.grpLnrProgressView, 12);
    sViewsWithIds.put(R.id.input_city, 13);
    sViewsWithIds.put(R.id.inputLayoutCity, 14);
    sViewsWithIds.put(R.id.inputLayoutState, 15);
    sViewsWithIds.put(R.id.inputLayoutStreetAdd, 16);
    sViewsWithIds.put(R.id.inputLayoutSuit, 17);
    sViewsWithIds.put(R.id.inputLayoutZip, 18);
    sViewsWithIds.put(R.id.input_state, 19);
    sViewsWithIds.put(R.id.input_suit, 20);
    sViewsWithIds.put(R.id.input_zip, 21);
    sViewsWithIds.put(R.id.iv_img_address, 22);
    sViewsWithIds.put(R.id.leftGuideline, 23);
    sViewsWithIds.put(R.id.lnrProgressBar, 24);
    sViewsWithIds.put(R.id.mainConstraintLayout, 25);
    sViewsWithIds.put(R.id.nested_scrol, 26);
    sViewsWithIds.put(R.id.or, 27);
    sViewsWithIds.put(R.id.rightGuideline, 28);
    sViewsWithIds.put(R.id.topAppBar, 29);
    sViewsWithIds.put(R.id.tvAddAddress, 30);
    sViewsWithIds.put(R.id.tvTitle, 31);
    sViewsWithIds.put(R.id.tvxDetail, 32);
    sViewsWithIds.put(R.id.tvxDetail1, 33);
    sViewsWithIds.put(R.id.viewOk, 34);
  }

  public ThermostatAutocompleteBinding2(DataBindingComponent bindingComponent, View root) {
    // 35 is the array size: slot 0 for the root and 34 mapped views. It must stay one more than
    // the largest slot above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ThermostatAutocompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers. Reordering the ids above without reordering these casts
    // would hand the wrong view to a field or throw ClassCastException.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (MaterialAutoCompleteTextView) bindings[2]
        , (View) bindings[3]
        , (Guideline) bindings[4]
        , (AppCompatButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (Group) bindings[11]
        , (Group) bindings[12]
        , (TextInputEditText) bindings[13]
        , (TextInputLayout) bindings[14]
        , (TextInputLayout) bindings[15]
        , (TextInputLayout) bindings[16]
        , (TextInputLayout) bindings[17]
        , (TextInputLayout) bindings[18]
        , (TextInputEditText) bindings[19]
        , (TextInputEditText) bindings[20]
        , (TextInputEditText) bindings[21]
        , (ConstraintLayout) bindings[22]
        , (Guideline) bindings[23]
        , (LinearProgressIndicator) bindings[24]
        , (ConstraintLayout) bindings[25]
        , (NestedScrollView) bindings[26]
        , (TextView) bindings[27]
        , (Guideline) bindings[28]
        , (MaterialToolbar) bindings[29]
        , (AppCompatTextView) bindings[30]
        , (TextView) bindings[31]
        , (AppCompatTextView) bindings[32]
        , (AppCompatTextView) bindings[33]
        , (View) bindings[34]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so it can be found from the view again.
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind; executeBindings then only clears the
    // flag.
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
        // Read under the same lock that invalidateAll and executeBindings write with, so the
        // 64-bit flag is never seen half-written.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No layout variable exists, so every id and value is refused with false.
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
