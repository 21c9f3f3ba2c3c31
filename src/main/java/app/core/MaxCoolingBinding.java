/*
 * Holds typed references to the views of the max_cooling_layout layout: two bubble views, a
 * constraint Group, two guidelines, a vertical line and label and value text views for fan and
 * temperature. A subclass supplies the views through the protected constructor into final fields.
 * The static factories wrap an existing view or inflate the layout; the short overloads pass a
 * null binding component to the deprecated overloads, which call ViewDataBinding with the layout
 * id and cast the result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class MaxCoolingBinding extends ViewDataBinding {
    public final View bubbleView1;
    public final View bubbleView2;
    /**
     * A ConstraintLayout Group, so changing its visibility affects every view the layout lists as
     * a member.
     */
    public final Group grpCoolingFan;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final View spVerticalLine;
    public final TextView tvCoolingFan;
    public final TextView tvCoolingFanVal;
    public final TextView tvCoolingTemp;
    public final TextView tvCoolingTempVal;

    /**
     * Passes the component, root and localFieldCount to ViewDataBinding and stores each view
     * argument in the same-named field; callers must follow this parameter order.
     */
    protected MaxCoolingBinding(Object bindingComponent, View view, int localFieldCount, View bubbleView1, View bubbleView2, Group grpCoolingFan, Guideline leftGuideline, Guideline rightGuideline, View spVerticalLine, TextView tvCoolingFan, TextView tvCoolingFanVal, TextView tvCoolingTemp, TextView tvCoolingTempVal) {
        super(bindingComponent, view, localFieldCount);
        this.bubbleView1 = bubbleView1;
        this.bubbleView2 = bubbleView2;
        this.grpCoolingFan = grpCoolingFan;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.spVerticalLine = spVerticalLine;
        this.tvCoolingFan = tvCoolingFan;
        this.tvCoolingFanVal = tvCoolingFanVal;
        this.tvCoolingTemp = tvCoolingTemp;
        this.tvCoolingTempVal = tvCoolingTempVal;
    }

    public static MaxCoolingBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static MaxCoolingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static MaxCoolingBinding bind(View view, Object bindingComponent) {
        // Casts the binding found for this layout id; a view inflated from another layout makes
        // the cast throw ClassCastException.
        return (MaxCoolingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.max_cooling_layout);
    }

    @Deprecated
    public static MaxCoolingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (MaxCoolingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.max_cooling_layout, viewGroup, attachToParent, bindingComponent);
    }

    public static MaxCoolingBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments the null is taken as the binding component, so the layout inflates
        // with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MaxCoolingBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (MaxCoolingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.max_cooling_layout, null, false, bindingComponent);
    }
}
