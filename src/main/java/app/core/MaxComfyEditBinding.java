/*
 * Abstract data binding class for the fragment_max_comfy_edit layout. It exposes that layout's
 * views as final public fields, which the constructor fills once from a subclass. Static inflate
 * overloads build a binding by inflating the layout, and bind overloads build one from an already
 * inflated view. The overloads without a component argument pass null to the deprecated overloads
 * that take one. Those in turn call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.CircleView;
import com.brinono.app.cielohome.uiviews.MaxComfyMaxRangeSeekArc;
import com.brinono.smart.app.core.utils.MaxRangeSeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Concrete subclasses supply the views, and this class stores them unchanged.
 */
public abstract class MaxComfyEditBinding extends ViewDataBinding {
    /**
     * Each field keeps the view reference the constructor received and is never reassigned.
     */
    public final AppBarLayout appBar;
    public final Guideline bottomGuideline;
    public final MaterialButton btnAddTemplateName;
    public final MaterialButton btnDone;
    public final ImageView btnTempDown;
    public final ImageView btnTempUp;
    public final CardView cardBreezFlow;
    public final CardView cardView;
    public final CardView cardViewEdtTv;
    public final CircleView circleView;
    public final ConstraintLayout constraintFanHeat;
    public final ConstraintLayout constraintLayoutFanCool;
    public final Group grpPopup;
    public final AppCompatImageView imgForwardArrow;
    public final ImageView ivBreezFlow;
    public final Guideline leftGuideline;
    public final MaxRangeSeekBar maxComfySeekbar;
    public final MaxComfyMaxRangeSeekArc maxRangeSeekArc;
    public final Guideline rightGuideline;
    public final NestedScrollView scrollView;
    public final SwitchCompat swhCoolFan;
    public final SwitchCompat swhHeatFan;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvCoolTemp;
    public final TextView tvFanCool;
    public final TextView tvFanHeat;
    public final TextView tvHeatTemp;
    public final TextView tvLabel;
    public final TextView tvSeparate;
    public final TextView tvTemp;
    public final TextView tvTemplate;
    public final TextView tvTitle;
    public final View view1;
    public final View viewBg;
    public final View viewDownBtn;
    public final View viewUpBtn;

    /**
     * Subclasses must pass the views in this parameter order. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected MaxComfyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnAddTemplateName,
            MaterialButton btnDone, ImageView btnTempDown, ImageView btnTempUp,
            CardView cardBreezFlow, CardView cardView, CardView cardViewEdtTv,
            CircleView circleView, ConstraintLayout constraintFanHeat,
            ConstraintLayout constraintLayoutFanCool, Group grpPopup,
            AppCompatImageView imgForwardArrow, ImageView ivBreezFlow, Guideline leftGuideline,
            MaxRangeSeekBar maxComfySeekbar, MaxComfyMaxRangeSeekArc maxRangeSeekArc,
            Guideline rightGuideline, NestedScrollView scrollView, SwitchCompat swhCoolFan,
            SwitchCompat swhHeatFan, MaterialToolbar topAppBar, Guideline topGuideline,
            TextView tvCoolTemp, TextView tvFanCool, TextView tvFanHeat, TextView tvHeatTemp,
            TextView tvLabel, TextView tvSeparate, TextView tvTemp, TextView tvTemplate,
            TextView tvTitle, View view1, View viewBg, View viewDownBtn, View viewUpBtn) {
        // The superclass must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnAddTemplateName = btnAddTemplateName;
        this.btnDone = btnDone;
        this.btnTempDown = btnTempDown;
        this.btnTempUp = btnTempUp;
        this.cardBreezFlow = cardBreezFlow;
        this.cardView = cardView;
        this.cardViewEdtTv = cardViewEdtTv;
        this.circleView = circleView;
        this.constraintFanHeat = constraintFanHeat;
        this.constraintLayoutFanCool = constraintLayoutFanCool;
        this.grpPopup = grpPopup;
        this.imgForwardArrow = imgForwardArrow;
        this.ivBreezFlow = ivBreezFlow;
        this.leftGuideline = leftGuideline;
        this.maxComfySeekbar = maxComfySeekbar;
        this.maxRangeSeekArc = maxRangeSeekArc;
        this.rightGuideline = rightGuideline;
        this.scrollView = scrollView;
        this.swhCoolFan = swhCoolFan;
        this.swhHeatFan = swhHeatFan;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvCoolTemp = tvCoolTemp;
        this.tvFanCool = tvFanCool;
        this.tvFanHeat = tvFanHeat;
        this.tvHeatTemp = tvHeatTemp;
        this.tvLabel = tvLabel;
        this.tvSeparate = tvSeparate;
        this.tvTemp = tvTemp;
        this.tvTemplate = tvTemplate;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.viewBg = viewBg;
        this.viewDownBtn = viewDownBtn;
        this.viewUpBtn = viewUpBtn;
    }

    /**
     * Inflates with no parent and no attachment, through the null-component overload.
     */
    public static MaxComfyEditBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static MaxComfyEditBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // root is null and attachToRoot is false, so the inflated layout has no parent. The caller
        // must add the returned binding's root view itself.
        return ViewDataBinding.<MaxComfyEditBinding>inflateInternal(inflater, R.layout.fragment_max_comfy_edit, null, false, bindingComponent);
    }

    public static MaxComfyEditBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes the caller's root and attachToRoot on with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MaxComfyEditBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the layout is inflated into root and attached to it.
        return ViewDataBinding.<MaxComfyEditBinding>inflateInternal(inflater, R.layout.fragment_max_comfy_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view with a null binding component.
     */
    public static MaxComfyEditBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MaxComfyEditBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout the view is expected to come from. The
        // result is cast to this type.
        return (MaxComfyEditBinding)bind(bindingComponent, view, R.layout.fragment_max_comfy_edit);
    }
}
