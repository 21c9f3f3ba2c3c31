/*
 * Data-binding class for fragment_start_process_step_one: it holds each view of that layout in a
 * public field and offers static factories that inflate the layout or bind a view already inflated
 * from it. The undeprecated inflate and bind overloads pass a null binding component to the
 * deprecated ones. Those in turn reach ViewDataBinding's inflateInternal or bind with this
 * layout's id. Callers keep the returned binding and read views from its fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for fragment_start_process_step_one. Each final field holds one view from that layout
 * and is assigned exactly once, in the constructor.
 */
public abstract class DeviceInfoBaseBinding extends ViewDataBinding {
    public final AppBarBinding appBar;
    public final Guideline bottomGuideline;
    public final CardView btnOpenGuide;
    public final CardView btnStartProcess;
    public final ConstraintLayout childConstraintLayout;
    public final View emptySpaceView;
    public final ImageView imgCieloDevice;
    public final Guideline leftGuideline;
    public final ConstraintLayout mainConstraintLayout;
    public final Guideline rightGuideline;
    public final RelativeLayout rltImage;
    public final Guideline topGuideline;
    public final TextView txtDevDescription;
    public final TextView txtDevTitle;
    public final TextView txtInstallationGuide;
    public final TextView txtLoggedIn;

    /**
     * The view arguments are stored as given. The binding component, root view and local field
     * count go to ViewDataBinding, which manages the binding's lifecycle.
     */
    protected DeviceInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar, Guideline bottomGuideline, CardView btnOpenGuide, CardView btnStartProcess, ConstraintLayout childConstraintLayout, View emptySpaceView, ImageView imgCieloDevice, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline, RelativeLayout rltImage, Guideline topGuideline, TextView txtDevDescription, TextView txtDevTitle, TextView txtInstallationGuide, TextView txtLoggedIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnOpenGuide = btnOpenGuide;
        this.btnStartProcess = btnStartProcess;
        this.childConstraintLayout = childConstraintLayout;
        this.emptySpaceView = emptySpaceView;
        this.imgCieloDevice = imgCieloDevice;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.rltImage = rltImage;
        this.topGuideline = topGuideline;
        this.txtDevDescription = txtDevDescription;
        this.txtDevTitle = txtDevTitle;
        this.txtInstallationGuide = txtInstallationGuide;
        this.txtLoggedIn = txtLoggedIn;
    }

    @Deprecated
    public static DeviceInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal is given this class's layout id and returns the
        // binding made for that layout. Any other id would make the cast fail.
        return (DeviceInfoBaseBinding)   ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_process_step_one, root, attachToRoot, component);
    }

    @Deprecated
    public static DeviceInfoBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (DeviceInfoBaseBinding)   ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_process_step_one, null, false, component);
    }

    @Deprecated
    public static DeviceInfoBaseBinding bind(View view, Object component) {
        // Binds a view inflated elsewhere; the cast assumes that view came from
        // fragment_start_process_step_one.
        return (DeviceInfoBaseBinding) bind(component, view, R.layout.fragment_start_process_step_one);
    }

    public static DeviceInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DeviceInfoBaseBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the layout's root attributes that need one, such as its layout
        // parameters, are not applied, and the view is left unattached.
        return inflate(inflater, null);
    }

    public static DeviceInfoBaseBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
