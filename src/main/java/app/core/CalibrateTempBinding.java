/*
 * Holds typed references to every view of the fragment_calibrate_temp layout: a nested app-bar
 * binding, layout guidelines, cards used as buttons, a CalibrateSeekBar, text views and plain
 * views. The static factories either wrap a view that is already inflated (bind) or inflate the
 * layout (inflate). The short overloads hand off to deprecated overloads that take an explicit
 * binding component, and those call ViewDataBinding with the layout id. Because the class is
 * abstract, a subclass supplies the views through the protected constructor, and each final field
 * is assigned once there.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.CalibrateSeekBar;

public abstract class CalibrateTempBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout rather than a View, so its own views are reached
     * through its fields.
     */
    public final AppBarBinding appBar;
    public final Guideline bottomGuideline;
    public final CardView btnNext;
    public final CardView btnReset;
    public final ConstraintLayout calibrateConstraintLayout;
    public final CardView cardSeekBar;
    public final ConstraintLayout childCalibrateConstraintLayout;
    public final ImageView imgCalibrateArrow;
    public final Guideline leftGuideline;
    public final Guideline leftParentGuideline;
    public final Guideline rightGuideline;
    public final Guideline rightParentGuideline;
    /**
     * Uses the app's own seek bar type, so callers get its methods without casting.
     */
    public final CalibrateSeekBar seekArc;
    public final Guideline topGuideline;
    public final TextView txtCalibrateAdjustTitle;
    public final TextView txtCalibrateAdjustTitleVal;
    public final TextView txtCalibrateVal;
    public final TextView txtDevDetail;
    public final TextView txtDevName;
    public final TextView txtInstallationGuide;
    public final TextView txtLoggedIn;
    public final TextView txtTitle;
    public final TextView txtTitleCalibrateType;
    public final View viewBg;
    public final View viewLine1;
    public final View viewLine2;
    public final View viewSelectCalibrateType;

    /**
     * Forwards the component, root view and localFieldCount to ViewDataBinding and copies each
     * view argument into the field of the same name; a subclass must pass the views in exactly
     * this parameter order or fields receive the wrong view, and a mismatched type fails at the
     * caller's cast.
     */
    protected CalibrateTempBinding(Object bindingComponent, View view, int localFieldCount, AppBarBinding appBar, Guideline bottomGuideline, CardView btnNext, CardView btnReset, ConstraintLayout calibrateConstraintLayout, CardView cardSeekBar, ConstraintLayout childCalibrateConstraintLayout, ImageView imgCalibrateArrow, Guideline leftGuideline, Guideline leftParentGuideline, Guideline rightGuideline, Guideline rightParentGuideline, CalibrateSeekBar seekArc, Guideline topGuideline, TextView txtCalibrateAdjustTitle, TextView txtCalibrateAdjustTitleVal, TextView txtCalibrateVal, TextView txtDevDetail, TextView txtDevName, TextView txtInstallationGuide, TextView txtLoggedIn, TextView txtTitle, TextView txtTitleCalibrateType, View viewBg, View viewLine1, View viewLine2, View viewSelectCalibrateType) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.btnReset = btnReset;
        this.calibrateConstraintLayout = calibrateConstraintLayout;
        this.cardSeekBar = cardSeekBar;
        this.childCalibrateConstraintLayout = childCalibrateConstraintLayout;
        this.imgCalibrateArrow = imgCalibrateArrow;
        this.leftGuideline = leftGuideline;
        this.leftParentGuideline = leftParentGuideline;
        this.rightGuideline = rightGuideline;
        this.rightParentGuideline = rightParentGuideline;
        this.seekArc = seekArc;
        this.topGuideline = topGuideline;
        this.txtCalibrateAdjustTitle = txtCalibrateAdjustTitle;
        this.txtCalibrateAdjustTitleVal = txtCalibrateAdjustTitleVal;
        this.txtCalibrateVal = txtCalibrateVal;
        this.txtDevDetail = txtDevDetail;
        this.txtDevName = txtDevName;
        this.txtInstallationGuide = txtInstallationGuide;
        this.txtLoggedIn = txtLoggedIn;
        this.txtTitle = txtTitle;
        this.txtTitleCalibrateType = txtTitleCalibrateType;
        this.viewBg = viewBg;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewSelectCalibrateType = viewSelectCalibrateType;
    }

    public static CalibrateTempBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Calls the two-argument bind with a null binding component.
        return bind(view, null);
    }

    /**
     * The parent and attachToParent flag pass straight through to the four-argument inflate with a
     * null component.
     */
    public static CalibrateTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static CalibrateTempBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for the view using this layout id and casts it; a
        // ClassCastException results if the view belongs to a layout whose binding is not this
        // type.
        return (CalibrateTempBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_calibrate_temp);
    }

    @Deprecated
    public static CalibrateTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (CalibrateTempBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_calibrate_temp, viewGroup, attachToParent, bindingComponent);
    }

    public static CalibrateTempBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments, null resolves to the (LayoutInflater, Object) overload, so the null
        // becomes the binding component; the layout is inflated with no parent and is not
        // attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static CalibrateTempBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with a null parent and attach set to false, so the caller must add the root
        // view to a hierarchy itself.
        return (CalibrateTempBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_calibrate_temp, null, false, bindingComponent);
    }
}
