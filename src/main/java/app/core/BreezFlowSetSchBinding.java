/*
 * Typed data-binding holder for the layout_breez_flow_set_sch_v2 layout: it keeps references to
 * two Groups, two image views and four text views, and offers static bind and inflate factories.
 * The shorter overloads fetch the default binding component, drop the result and delegate to
 * overloads that pass a null component to ViewDataBinding, which builds the concrete binding that
 * is then cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class BreezFlowSetSchBinding extends ViewDataBinding {

    public final Group grpCoolSetPoint;

    public final Group grpFanSettings;

    public final AppCompatImageView ivFan;

    public final AppCompatImageView ivHeat;

    public final TextView tvCoolSetPoint;

    public final TextView tvFan;

    public final TextView tvFanName;

    public final TextView tvTemp;

    /**
     * Receives views already located by the generated subclass and stores them; the count of local
     * observable fields goes to ViewDataBinding.
     */
    protected BreezFlowSetSchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Group grpCoolSetPoint, Group grpFanSettings,
                                     AppCompatImageView ivFan, AppCompatImageView ivHeat,
                                     TextView tvCoolSetPoint, TextView tvFan, TextView tvFanName,
                                     TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grpCoolSetPoint = grpCoolSetPoint;
        this.grpFanSettings = grpFanSettings;
        this.ivFan = ivFan;
        this.ivHeat = ivHeat;
        this.tvCoolSetPoint = tvCoolSetPoint;
        this.tvFan = tvFan;
        this.tvFanName = tvFanName;
        this.tvTemp = tvTemp;
    }

    /**
     * Binds a view already inflated from layout_breez_flow_set_sch_v2 rather than inflating a new
     * one.
     */
    public static BreezFlowSetSchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflates a fresh copy of the layout; root supplies layout parameters and attachToRoot
     * decides whether the new view is added to it, as with LayoutInflater.
     */
    public static BreezFlowSetSchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static BreezFlowSetSchBinding bind(@NonNull View view, @Nullable Object component) {
        return (BreezFlowSetSchBinding) ViewDataBinding.bind(component, view, R.layout.layout_breez_flow_set_sch_v2);
    }

    @Deprecated
    public static BreezFlowSetSchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BreezFlowSetSchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_breez_flow_set_sch_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    public static BreezFlowSetSchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BreezFlowSetSchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (BreezFlowSetSchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_breez_flow_set_sch_v2, null, false, component);
    }
}
