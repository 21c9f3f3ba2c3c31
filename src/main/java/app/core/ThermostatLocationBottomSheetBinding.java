/*
 * Maps the 41 views with ids in the merged bottom-sheet layout into one bindings array and hands
 * them, in slot order, to the superclass constructor; six slots hold included layouts, which are
 * wrapped in their own bindings. The only variable is location, taken through setVariable or
 * setLocation. It sets no dirty flag and executeBindings writes no view, so a rebind only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.BR;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

/**
 * Binds the thermostat_location_bottom_sheet layout, whose views stand at its top level (a merge): each view with an id goes to its slot in the bindings array.
 */
public class ThermostatLocationBottomSheetBinding extends ThermostatLocationBottomSheetBinding2 {

  /**
   * Nothing is included through the binding mechanism itself; the included layouts are found as
   * plain views with ids through the map below.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 41 with
   * no gaps, and the super call reads them back by the same numbers, so adding a view means a new
   * slot here, a larger count in the constructor and a new argument in the same position.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.acChildSettings, 1);
    sViewsWithIds.put(R.id.acSettings, 2);
    sViewsWithIds.put(R.id.bgBottomComfortSettingView, 3);
    sViewsWithIds.put(R.id.bgComfortSettingView, 4);
    sViewsWithIds.put(R.id.bgTopComfortSettingView, 5);
    sViewsWithIds.put(R.id.bottomSettingGuideline, 6);
    sViewsWithIds.put(R.id.btnDone, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
    sViewsWithIds.put(R.id.constraintLocationBottomSheet, 9);
    sViewsWithIds.put(R.id.coolingLayout, 10);
    sViewsWithIds.put(R.id.grpArriveAll, 11);
    sViewsWithIds.put(R.id.grpCooling, 12);
    sViewsWithIds.put(R.id.grpHeating, 13);
    sViewsWithIds.put(R.id.grpLeaveAll, 14);
    sViewsWithIds.put(R.id.grpLeaveCooling, 15);
    sViewsWithIds.put(R.id.grpLeaveHeating, 16);
    sViewsWithIds.put(R.id.grpRadius, 17);
    sViewsWithIds.put(R.id.heatingLayout, 18);
    sViewsWithIds.put(R.id.homeAwayLayout, 19);
    sViewsWithIds.put(R.id.leaveBgBottomComfortSettingView, 20);
    sViewsWithIds.put(R.id.leaveBgComfortSettingView, 21);
    sViewsWithIds.put(R.id.leaveBgTopComfortSettingView, 22);
    sViewsWithIds.put(R.id.leaveCoolingLayout, 23);
    sViewsWithIds.put(R.id.leaveHeatingLayout, 24);
    sViewsWithIds.put(R.id.leaveHomeAwayLayout, 25);
    sViewsWithIds.put(R.id.leftBtmGuideline, 26);
    sViewsWithIds.put(R.id.leftSettingGuideline, 27);
    sViewsWithIds.put(R.id.radiusSeekArc, 28);
    sViewsWithIds.put(R.id.radiusSettingScreen, 29);
    sViewsWithIds.put(R.id.rightBtmGuideline, 30);
    sViewsWithIds.put(R.id.rightSettingGuideline, 31);
    sViewsWithIds.put(R.id.topSettingGuideline, 32);
    sViewsWithIds.put(R.id.txtArriveTitle, 33);
    sViewsWithIds.put(R.id.txtArriveValue, 34);
    sViewsWithIds.put(R.id.txtDone, 35);
    sViewsWithIds.put(R.id.txtLeaveTitle, 36);
    sViewsWithIds.put(R.id.txtLeaveValue, 37);
    sViewsWithIds.put(R.id.txtLoggedIn, 38);
    sViewsWithIds.put(R.id.txtRadiusTitle, 39);
    sViewsWithIds.put(R.id.txtRadiusVal, 40);
    sViewsWithIds.put(R.id.viewLine2, 41);
  }

  public ThermostatLocationBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Uses 42 slots: 41 for the views with ids, plus index 0, which no id maps to.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 42, sIncludes, sViewsWithIds));
  }

  private ThermostatLocationBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The merge has several top-level views, and roots[0] becomes the root the base class holds.
    // Included layouts at slots 10, 18, 19, 23, 24 and 25 are wrapped with their binding's bind
    // only when the view was found; otherwise null is passed, so those superclass fields may be
    // null. Every other slot is cast to the view type the superclass expects, so the layout's view
    // types must match these casts.
    super(bindingComponent, roots[0], 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (Guideline) bindings[6]
        , (CardView) bindings[7]
        , (CardView) bindings[8]
        , (ConstraintLayout) bindings[9]
        , bindings[10] != null ? ArriveCoolingScheduleBinding.bind((View) bindings[10]) : null
        , (Group) bindings[11]
        , (Group) bindings[12]
        , (Group) bindings[13]
        , (Group) bindings[14]
        , (Group) bindings[15]
        , (Group) bindings[16]
        , (Group) bindings[17]
        , bindings[18] != null ? ArriveHeatingViewForScheduleBinding.bind((View) bindings[18]) : null
        , bindings[19] != null ? ArriveHomeAwayViewBinding.bind((View) bindings[19]) : null
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        , bindings[23] != null ? LeaveCoolingViewForScheduleBinding.bind((View) bindings[23]) : null
        , bindings[24] != null ? LeaveHeatingScheduleBinding.bind((View) bindings[24]) : null
        , bindings[25] != null ? LeaveHomeAwayBinding.bind((View) bindings[25]) : null
        , (Guideline) bindings[26]
        , (Guideline) bindings[27]
        , (AppCompatSeekBar) bindings[28]
        , (ConstraintLayout) bindings[29]
        , (Guideline) bindings[30]
        , (Guideline) bindings[31]
        , (Guideline) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (View) bindings[41]
        );
    // Tags every top-level view with this binding, not only roots[0].
    setRootTag(roots);
    // Marks the binding dirty and schedules the first rebind.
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
    boolean variableSet = true;
    // Any other id leaves the binding untouched and returns false, so callers can tell the
    // variable was not taken.
    if (BR.location == variableId) {
      setLocation((EntityLocation) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocation(EntityLocation location) {
    // Only stores the value in the inherited field: no dirty bit is set and no rebind is
    // requested.
    this.mLocation = location;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount is 0), so there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is read from location here. The pass only clears the flags, which makes
        // hasPendingBindings false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
