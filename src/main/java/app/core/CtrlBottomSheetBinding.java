/*
 * Holds typed references to every view in the ctrl_bottom_sheet layout and offers static factories
 * that bind an existing view or inflate that layout. The views form a tray of feature cards, each
 * a CardView with its own ImageView icon and TextView label, plus a Flow helper, an expand arrow
 * and some plain background and divider views. Each factory without a component argument passes
 * null to its deprecated sibling, which calls ViewDataBinding with R.layout.ctrl_bottom_sheet and
 * casts the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Abstract, so callers never construct it directly; they get a concrete instance back from
 * ViewDataBinding.bind or inflateInternal via the static factories below.
 */
public abstract class CtrlBottomSheetBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a binding keeps the same
     * view objects for its whole life.
     */
    public final FrameLayout bottomFrameLayout;
    public final ConstraintLayout bottomTray;
    public final CardView cardComfy;
    public final CardView cardComfyMax;
    public final CardView cardFollowMe;
    public final CardView cardFp;
    public final CardView cardFresh;
    public final CardView cardLed;
    public final CardView cardSelfClean;
    public final CardView cardSilence;
    public final CardView cardSleep;
    public final CardView cardTimer;
    public final CardView cardTimerOff;
    public final CardView cardTurbo;
    public final Flow flowBottomPanel;
    /**
     * Icons that pair with the cards above by suffix, for example imgTurbo with cardTurbo, plus
     * imgExpArrow, which has no card of its own.
     */
    public final ImageView imgComfy;
    public final ImageView imgComfyMax;
    public final ImageView imgExpArrow;
    public final ImageView imgFollowMe;
    public final ImageView imgFp;
    public final ImageView imgFresh;
    public final ImageView imgLed;
    public final ImageView imgSelfClean;
    public final ImageView imgSilence;
    public final ImageView imgSleep;
    public final ImageView imgTimer;
    public final ImageView imgTimerOff;
    public final ImageView imgTurbo;
    /**
     * Held as a plain View, so callers must cast it before using any container-specific API.
     */
    public final View rltBottomExpendedView;
    /**
     * Labels that pair with the cards by the same suffix; there is no label for the expand arrow.
     */
    public final TextView txtComfy;
    public final TextView txtComfyMax;
    public final TextView txtFollowMe;
    public final TextView txtFp;
    public final TextView txtFresh;
    public final TextView txtLed;
    public final TextView txtSelfClean;
    public final TextView txtSilence;
    public final TextView txtSleep;
    public final TextView txtTimer;
    public final TextView txtTimerOff;
    public final TextView txtTurbo;
    public final View viewBottomLine;
    public final View viewSlidingBg;

    /**
     * The first three arguments go to ViewDataBinding, which uses localFieldCount to size its
     * tracking of observed variables; every remaining argument is stored unchanged in the field of
     * the same name.
     */
    protected CtrlBottomSheetBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout bottomFrameLayout, ConstraintLayout bottomTray, CardView cardComfy, CardView cardComfyMax, CardView cardFollowMe, CardView cardFp, CardView cardFresh, CardView cardLed, CardView cardSelfClean, CardView cardSilence, CardView cardSleep, CardView cardTimer, CardView cardTimerOff, CardView cardTurbo, Flow flowBottomPanel, ImageView imgComfy, ImageView imgComfyMax, ImageView imgExpArrow, ImageView imgFollowMe, ImageView imgFp, ImageView imgFresh, ImageView imgLed, ImageView imgSelfClean, ImageView imgSilence, ImageView imgSleep, ImageView imgTimer, ImageView imgTimerOff, ImageView imgTurbo, View rltBottomExpendedView, TextView txtComfy, TextView txtComfyMax, TextView txtFollowMe, TextView txtFp, TextView txtFresh, TextView txtLed, TextView txtSelfClean, TextView txtSilence, TextView txtSleep, TextView txtTimer, TextView txtTimerOff, TextView txtTurbo, View viewBottomLine, View viewSlidingBg) {
        super(bindingComponent, view, localFieldCount);
        this.bottomFrameLayout = bottomFrameLayout;
        this.bottomTray = bottomTray;
        this.cardComfy = cardComfy;
        this.cardComfyMax = cardComfyMax;
        this.cardFollowMe = cardFollowMe;
        this.cardFp = cardFp;
        this.cardFresh = cardFresh;
        this.cardLed = cardLed;
        this.cardSelfClean = cardSelfClean;
        this.cardSilence = cardSilence;
        this.cardSleep = cardSleep;
        this.cardTimer = cardTimer;
        this.cardTimerOff = cardTimerOff;
        this.cardTurbo = cardTurbo;
        this.flowBottomPanel = flowBottomPanel;
        this.imgComfy = imgComfy;
        this.imgComfyMax = imgComfyMax;
        this.imgExpArrow = imgExpArrow;
        this.imgFollowMe = imgFollowMe;
        this.imgFp = imgFp;
        this.imgFresh = imgFresh;
        this.imgLed = imgLed;
        this.imgSelfClean = imgSelfClean;
        this.imgSilence = imgSilence;
        this.imgSleep = imgSleep;
        this.imgTimer = imgTimer;
        this.imgTimerOff = imgTimerOff;
        this.imgTurbo = imgTurbo;
        this.rltBottomExpendedView = rltBottomExpendedView;
        this.txtComfy = txtComfy;
        this.txtComfyMax = txtComfyMax;
        this.txtFollowMe = txtFollowMe;
        this.txtFp = txtFp;
        this.txtFresh = txtFresh;
        this.txtLed = txtLed;
        this.txtSelfClean = txtSelfClean;
        this.txtSilence = txtSilence;
        this.txtSleep = txtSleep;
        this.txtTimer = txtTimer;
        this.txtTimerOff = txtTimerOff;
        this.txtTurbo = txtTurbo;
        this.viewBottomLine = viewBottomLine;
        this.viewSlidingBg = viewSlidingBg;
    }

    /**
     * The result of getDefaultComponent is discarded, so this always binds with a null component
     * through the deprecated overload.
     */
    public static CtrlBottomSheetBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When attachToParent is true the inflated root is added to viewGroup; the binding is returned
     * in either case.
     */
    public static CtrlBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static CtrlBottomSheetBinding bind(View view, Object bindingComponent) {
        // The cast holds only if the view was inflated from ctrl_bottom_sheet, since the layout id
        // picks which binding class is created.
        return (CtrlBottomSheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ctrl_bottom_sheet);
    }

    @Deprecated
    public static CtrlBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Every inflate overload ends here, so the layout id and the cast appear in only two
        // places, here and in bind.
        return (CtrlBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ctrl_bottom_sheet, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Passes no parent, so the root's layout parameters are not resolved against any container
     * until the caller attaches the view.
     */
    public static CtrlBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static CtrlBottomSheetBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a view hierarchy.
        return (CtrlBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ctrl_bottom_sheet, null, false, bindingComponent);
    }
}
