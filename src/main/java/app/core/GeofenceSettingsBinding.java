/*
 * Data-binding implementation for the geofence settings screen that resolves 48 views from the
 * inflated root into the parent binding's fields and owns two included schedule layouts, one for
 * arriving and one for leaving. It has no bound expressions of its own. Its dirty flags only
 * record that an included binding changed or that everything was invalidated, and executeBindings
 * clears them and runs the included bindings. The public constructor maps the views, and the
 * private one passes them to the superclass, registers the includes and triggers a first
 * invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class GeofenceSettingsBinding extends GeoFencingIntroScreenBinding {

    /**
     * Describes which layouts are included into which parent view, shared by every instance of
     * this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the arrival include as changed, bit 2 the leaving include, and 4 is the value
     * written by invalidateAll; access is guarded by this object's lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView1;

    static {
        // 48 is the size of the bindings array, so view slots run from 0 to 47.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes = includes;
        // Under the view in slot 1, two copies of the same custom layout are included, bound into
        // slots 2 and 3.
        includes.setIncludes(1, new String[]{"sch_custom_layout", "sch_custom_layout"}, new int[]{2, 3}, new int[]{R.layout.sch_custom_layout, R.layout.sch_custom_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topGuideline, 4);
        sparseIntArray.put(R.id.bottomGuideline, 5);
        sparseIntArray.put(R.id.leftGuideline, 6);
        sparseIntArray.put(R.id.rightGuideline, 7);
        sparseIntArray.put(R.id.imgBack, 8);
        sparseIntArray.put(R.id.ivLogo, 9);
        sparseIntArray.put(R.id.tvHeading, 10);
        sparseIntArray.put(R.id.tvContent, 11);
        sparseIntArray.put(R.id.ivModeConflict, 12);
        sparseIntArray.put(R.id.btnNext, 13);
        sparseIntArray.put(R.id.grpContent, 14);
        sparseIntArray.put(R.id.grpCreate, 15);
        sparseIntArray.put(R.id.geo_fencing_layout, 16);
        sparseIntArray.put(R.id.nested_scrol, 17);
        sparseIntArray.put(R.id.cardGeoFencingSettings, 18);
        // This id comes from a different library's resource class than the others, yet it still
        // fills slot 19 like any other entry.
        sparseIntArray.put(com.karumi.dexter.R.id.container, 19);
        sparseIntArray.put(R.id.vBottomSeparator, 20);
        sparseIntArray.put(R.id.ivIconGeofencing, 21);
        sparseIntArray.put(R.id.tvTitleGeoFencing, 22);
        sparseIntArray.put(R.id.swhGeoFencing, 23);
        sparseIntArray.put(R.id.ivIconLocation, 24);
        sparseIntArray.put(R.id.tvTitleLocation, 25);
        sparseIntArray.put(R.id.tvLocationChoose, 26);
        sparseIntArray.put(R.id.grpLocation, 27);
        sparseIntArray.put(R.id.tvHeadingWhenIArrive, 28);
        sparseIntArray.put(R.id.ivRemoveLayoutArriveSettings, 29);
        sparseIntArray.put(R.id.ivRemoveCardComfyArrive, 30);
        sparseIntArray.put(R.id.cardComfyArrive, 31);
        sparseIntArray.put(R.id.ivIconComfyArrive, 32);
        sparseIntArray.put(R.id.tvComfyArriveTitle, 33);
        sparseIntArray.put(R.id.tvComfyArriveChoose, 34);
        sparseIntArray.put(R.id.tvHeadingWhenILeave, 35);
        sparseIntArray.put(R.id.ivRemoveLayoutLeaveSettings, 36);
        sparseIntArray.put(R.id.ivRemoveCardComfyLeave, 37);
        sparseIntArray.put(R.id.cardComfyLeave, 38);
        sparseIntArray.put(R.id.ivIconComfyLeave, 39);
        sparseIntArray.put(R.id.tvComfyLeaveTitle, 40);
        sparseIntArray.put(R.id.tvComfyLeaveChoose, 41);
        sparseIntArray.put(R.id.grpComfyArriveState, 42);
        sparseIntArray.put(R.id.grpComfyLeaveState, 43);
        sparseIntArray.put(R.id.grpLeave, 44);
        sparseIntArray.put(R.id.grpArrive, 45);
        sparseIntArray.put(R.id.grphideView, 46);
        sparseIntArray.put(R.id.addGeoFencing, 47);
    }

    /**
     * mapBindings walks the root once and fills a 48-element array using sIncludes and
     * sViewsWithIds, which the private constructor then casts slot by slot.
     */
    public GeofenceSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the whole included binding, marks bit 1; any other field id is
     * ignored and reports no change.
     */
    private boolean onChangeLayoutArriveSettings(SchCustomLayoutBinding schCustomLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as the arrival handler, but marks bit 2 for the leaving include.
     */
    private boolean onChangeLayoutLeaveSettings(SchCustomLayoutBinding schCustomLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutArriveSettings);
        ViewDataBinding.executeBindingsOn(this.layoutLeaveSettings);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutArriveSettings.hasPendingBindings()) {
            return true;
        }
        if (this.layoutLeaveSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.layoutArriveSettings.invalidateAll();
        this.layoutLeaveSettings.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeLayoutArriveSettings((SchCustomLayoutBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLayoutLeaveSettings((SchCustomLayoutBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.layoutArriveSettings.setLifecycleOwner(owner);
        this.layoutLeaveSettings.setLifecycleOwner(owner);
    }

    /**
     * The object is not stored and true is returned for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    /**
     * Slot 0 is the root MotionLayout, slot 1 the inner ConstraintLayout kept as mboundView1,
     * slots 2 and 3 the two includes, and the rest are cast to the view types the superclass
     * expects.
     */
    private GeofenceSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (MaterialButton) bindings[47], (Guideline) bindings[5], (MaterialButton) bindings[13], (MaterialCardView) bindings[31], (MaterialCardView) bindings[38], (MaterialCardView) bindings[18], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[16], (Group) bindings[45], (Group) bindings[42], (Group) bindings[43], (Group) bindings[14], (Group) bindings[15], (Group) bindings[44], (Group) bindings[27], (Group) bindings[46], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[9], (LottieAnimationView) bindings[12], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[36], (SchCustomLayoutBinding) bindings[2], (SchCustomLayoutBinding) bindings[3], (Guideline) bindings[6], (MotionLayout) bindings[0], (NestedScrollView) bindings[17], (Guideline) bindings[7], (MaterialSwitch) bindings[23], (Guideline) bindings[4], (TextView) bindings[34], (TextView) bindings[33], (TextView) bindings[41], (TextView) bindings[40], (TextView) bindings[11], (TextView) bindings[10], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[35], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[25], (MaterialDivider) bindings[20]);
        // Starts with every bit set until invalidateAll at the end of the constructor replaces the
        // value with 4.
        this.mDirtyFlags = -1L;
        // Registering the includes links their changes to this binding so that onFieldChange is
        // called for them.
        setContainedBinding(this.layoutArriveSettings);
        setContainedBinding(this.layoutLeaveSettings);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        // The tags that data binding used to locate these views are cleared once they have been
        // resolved.
        constraintLayout.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
