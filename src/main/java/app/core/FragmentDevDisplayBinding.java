/*
 * Abstract data-binding base for the fragment_dev_display layout, holding a final, non-null
 * reference to each named view plus the binding of the included app bar. The constructor only
 * stores the views it receives and passes the root and local field count to ViewDataBinding. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_dev_display and casts the result to this type. The non-deprecated
 * overloads call getDefaultComponent, discard the result, and delegate with a null component.
 */
package app.core;

import android.view.ViewGroup;

import com.brinono.app.cielohome.R;

public abstract class FragmentDevDisplayBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final app.core.AppBarBinding appBar;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardRangeControl;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout displayConstraintLayout;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group grpScreenDisplay;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBrightnessIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgDisplayIcon;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;

    /**
     * App-specific seek bar type from the utils package, so this layout needs that class at
     * runtime.
     */
    @androidx.annotation.NonNull
    public final com.brinono.app.cielohome.utils.CalibrateSeekBar seekArcBrightness;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.SwitchCompat switchToggle;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtBrightness;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtDisplay;

    @androidx.annotation.NonNull
    public final android.view.View viewBg;

    @androidx.annotation.NonNull
    public final android.view.View viewBrightness;

    @androidx.annotation.NonNull
    public final android.view.View viewDisplay;

    @androidx.annotation.NonNull
    public final android.view.View viewSeparator;

    /**
     * Parameters are assigned in order to same-named fields; many share a type (three guidelines,
     * four plain views, two image views), so swapped arguments would compile and silently bind the
     * wrong views.
     */
    protected FragmentDevDisplayBinding(
            Object bindingComponent,
            android.view.View root0,
            int localFieldCount,
            app.core.AppBarBinding AppBar,
            androidx.cardview.widget.CardView cardRangeControl,
            androidx.constraintlayout.widget.ConstraintLayout displayConstraintLayout,
            androidx.constraintlayout.widget.Group grpScreenDisplay,
            android.widget.ImageView imgBrightnessIcon,
            android.widget.ImageView imgDisplayIcon,
            androidx.constraintlayout.widget.Guideline leftGuideline,
            androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout,
            androidx.constraintlayout.widget.Guideline rightGuideline,
            com.brinono.app.cielohome.utils.CalibrateSeekBar seekArcBrightness,
            androidx.appcompat.widget.SwitchCompat switchToggle,
            androidx.constraintlayout.widget.Guideline topGuideline,
            android.widget.TextView txtBrightness,
            android.widget.TextView txtDisplay,
            android.view.View viewBg,
            android.view.View viewBrightness,
            android.view.View viewDisplay,
            android.view.View viewSeparator
    ) {
        // The superclass keeps the root and the local field count used for change tracking.
        super(bindingComponent, root0, localFieldCount);
        this.appBar = AppBar;
        this.cardRangeControl = cardRangeControl;
        this.displayConstraintLayout = displayConstraintLayout;
        this.grpScreenDisplay = grpScreenDisplay;
        this.imgBrightnessIcon = imgBrightnessIcon;
        this.imgDisplayIcon = imgDisplayIcon;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.seekArcBrightness = seekArcBrightness;
        this.switchToggle = switchToggle;
        this.topGuideline = topGuideline;
        this.txtBrightness = txtBrightness;
        this.txtDisplay = txtDisplay;
        this.viewBg = viewBg;
        this.viewBrightness = viewBrightness;
        this.viewDisplay = viewDisplay;
        this.viewSeparator = viewSeparator;
    }

    @androidx.annotation.NonNull
    public static app.core.FragmentDevDisplayBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The returned component is ignored; the delegate receives null as its component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static app.core.FragmentDevDisplayBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent
    ) {
        // Inflates fragment_dev_display under root, attaching only when attachToRoot is true. The
        // cast assumes the binding the library creates for this layout extends this class.
        return (FragmentDevDisplayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_display, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static app.core.FragmentDevDisplayBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater
    ) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With one null argument this resolves to the (LayoutInflater, Object) overload, so the
        // component is null and no parent is used.
        return inflate(inflater, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static app.core.FragmentDevDisplayBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent
    ) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return (FragmentDevDisplayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_display, null, false, bindingComponent);
    }

    public static app.core.FragmentDevDisplayBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // As with inflate, the default component is fetched and discarded, and a null component is
        // passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static app.core.FragmentDevDisplayBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_dev_display instead of inflating a new one.
        return (FragmentDevDisplayBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dev_display);
    }

}
