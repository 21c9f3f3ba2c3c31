/*
 * Holds a final reference to each view of the display settings layout. A subclass hands these
 * references in once through the protected constructor, so screen code reads views from fields
 * instead of looking them up by id. The included app bar arrives as its own AppBarBinding, so its
 * views are reached through appBar rather than through fields here. Nothing in this class checks a
 * reference for null, and no field changes after construction.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for the fragment_max_screen_display layout, the unit's display settings: active screen
 * brightness, the standby switch with its brightness and the standby timeout. StandbySettingsBinding
 * is its generated implementation.
 */
public abstract class StandbySettingsBindingBase extends ViewDataBinding {
    public final ConstraintLayout activeBrightLayout;

    /**
     * The included app bar layout, held as a nested binding whose own fields hold its views.
     */
    public final AppBarBinding appBar;

    /**
     * One of the four guidelines, with left, right and top, that the layout's constraints can
     * measure from.
     */
    public final Guideline bottomGuideline;

    public final CardView cardViewActiveBright;

    public final CardView cardViewLayoutStandbyEnable;

    public final ConstraintLayout displayConstraintLayout;

    /**
     * A ConstraintLayout Group, so setting its visibility sets the visibility of every view it
     * references at once.
     */
    public final Group grpStandBy;

    public final ImageView imgTimeoutArrow;

    public final ConstraintLayout innerLayout;

    public final Guideline leftGuideline;

    public final ConstraintLayout mainConstraintLayout;

    public final Guideline rightGuideline;

    /**
     * The standby on/off switch.
     */
    public final SwitchMaterial scStandby;

    /**
     * A plain AppCompatSeekBar; its progress range and meaning are set by the layout and the
     * screen code.
     */
    public final AppCompatSeekBar seekArcBrightness;

    public final AppCompatSeekBar seekArcIdle;

    public final Guideline topGuideline;

    public final TextView tvStandByEnable;

    public final TextView tvStandByTimeout;

    public final TextView tvStandbyTimeoutValue;

    public final TextView txtBrightness;

    public final TextView txtBrightnessHeading;

    public final TextView txtStandby;

    public final TextView txtStandbySScreenHeading;

    public final TextView txtValue;

    public final View viewBg;

    public final View viewLine;

    public final View viewTimeoutSelector;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and the rest are stored in
     * parameter order. A caller must pass views in exactly this order, because swapping two of the
     * same type, such as two TextViews or two Guidelines, still compiles but wires the wrong view.
     */
    protected StandbySettingsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout activeBrightLayout,
            AppBarBinding appBar,
            Guideline bottomGuideline,
            CardView cardViewActiveBright,
            CardView cardViewLayoutStandbyEnable,
            ConstraintLayout displayConstraintLayout,
            Group grpStandBy,
            ImageView imgTimeoutArrow,
            ConstraintLayout innerLayout,
            Guideline leftGuideline,
            ConstraintLayout mainConstraintLayout,
            Guideline rightGuideline,
            SwitchMaterial scStandby,
            AppCompatSeekBar seekArcBrightness,
            AppCompatSeekBar seekArcIdle,
            Guideline topGuideline,
            TextView tvStandByEnable,
            TextView tvStandByTimeout,
            TextView tvStandbyTimeoutValue,
            TextView txtBrightness,
            TextView txtBrightnessHeading,
            TextView txtStandby,
            TextView txtStandbySScreenHeading,
            TextView txtValue,
            View viewBg,
            View viewLine,
            View viewTimeoutSelector) {
        // Java requires the superclass call to run first, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.activeBrightLayout = activeBrightLayout;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.cardViewActiveBright = cardViewActiveBright;
        this.cardViewLayoutStandbyEnable = cardViewLayoutStandbyEnable;
        this.displayConstraintLayout = displayConstraintLayout;
        this.grpStandBy = grpStandBy;
        this.imgTimeoutArrow = imgTimeoutArrow;
        this.innerLayout = innerLayout;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.scStandby = scStandby;
        this.seekArcBrightness = seekArcBrightness;
        this.seekArcIdle = seekArcIdle;
        this.topGuideline = topGuideline;
        this.tvStandByEnable = tvStandByEnable;
        this.tvStandByTimeout = tvStandByTimeout;
        this.tvStandbyTimeoutValue = tvStandbyTimeoutValue;
        this.txtBrightness = txtBrightness;
        this.txtBrightnessHeading = txtBrightnessHeading;
        this.txtStandby = txtStandby;
        this.txtStandbySScreenHeading = txtStandbySScreenHeading;
        this.txtValue = txtValue;
        this.viewBg = viewBg;
        this.viewLine = viewLine;
        this.viewTimeoutSelector = viewTimeoutSelector;
    }
}
