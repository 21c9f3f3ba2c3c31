/*
 * Wraps one inflated screen layout in an object that holds a typed reference to each of its
 * required child views. The inflate methods build the view tree from the layout resource,
 * optionally attach it to a parent, and then pass the root to bind. bind looks up each child by
 * id, wraps the two included sub-layouts in their own binding types, and hands everything to the
 * private constructor. A missing child stops the process with an exception naming its id. After
 * that the object only gives out the stored references, and getRoot returns the layout's root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the constructor and refers to a view in the same tree under the
 * root, so holding this object keeps that whole tree reachable.
 */
public final class HumidityControlActionBinding implements ViewBinding {
    /**
     * Unlike the plain view fields, this and deviceData are nested bindings built from the roots
     * of included layouts, so their own children are reached through them.
     */
    public final AppBarBinding appBar;
    public final AppCompatImageView appCompatImageView;
    public final CardView btnNext;
    public final HeaderDeviceInfoLinkBinding deviceData;
    public final Group grpSlider;
    public final AppCompatImageView ivPowerOff;
    public final AppCompatImageView ivPowerOn;
    public final LinearLayout llPowerOff;
    public final LinearLayout llPowerOn;
    public final LinearLayout llState;
    /**
     * Kept private and exposed through getRoot. It is the same view that bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Slider sliderTemp;
    public final TextView tvLinkTitle;
    public final TextView tvNext;
    public final TextView tvPowerOff;
    public final TextView tvPowerOn;
    public final TextView tvSelectedTemperature;
    public final TextView tvTempSpinnerEndPoint;
    public final TextView tvTempSpinnerStartPoint;
    public final TextView tvTemperatureUnit;
    public final View viewCenterLine;

    /**
     * Only bind calls this. Arguments map to fields purely by position, and many share a type,
     * such as the eight TextViews, so reordering them would mis-wire fields without any compile
     * error.
     */
    private HumidityControlActionBinding(ConstraintLayout constraintLayout, AppBarBinding appBarBinding, AppCompatImageView appCompatImageView, CardView cardView, HeaderDeviceInfoLinkBinding headerDeviceInfoLinkBinding, Group group, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Slider slider, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view) {
        this.rootView = constraintLayout;
        this.appBar = appBarBinding;
        this.appCompatImageView = appCompatImageView;
        this.btnNext = cardView;
        this.deviceData = headerDeviceInfoLinkBinding;
        this.grpSlider = group;
        this.ivPowerOff = appCompatImageView2;
        this.ivPowerOn = appCompatImageView3;
        this.llPowerOff = linearLayout;
        this.llPowerOn = linearLayout2;
        this.llState = linearLayout3;
        this.sliderTemp = slider;
        this.tvLinkTitle = textView;
        this.tvNext = textView2;
        this.tvPowerOff = textView3;
        this.tvPowerOn = textView4;
        this.tvSelectedTemperature = textView5;
        this.tvTempSpinnerEndPoint = textView6;
        this.tvTempSpinnerStartPoint = textView7;
        this.tvTemperatureUnit = textView8;
        this.viewCenterLine = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects the root of the layout that inflate uses. Each lookup runs only if the one before it
     * succeeded, so the first missing view ends the search. If view is not a ConstraintLayout, the
     * cast at the end fails with ClassCastException rather than the missing-view error.
     */
    public static HumidityControlActionBinding bind(View view) {
        // Declared up front so the last lookup can be assigned inside the combined condition at
        // the innermost level.
        View findChildViewById2;
        // i always holds the id being looked up at that moment, so when the chain falls through,
        // the final throw reports exactly that id. For example, if btnNext is absent, i still
        // equals ViewIds3.btnNext when execution reaches the throw.
        int i = ViewIds3.appBar;
        View findChildViewById3 = ViewBindings.findChildViewById(view, i);
        if (findChildViewById3 != null) {
            // Binding the included layout may itself throw if one of that layout's own children is
            // missing, before any later id here is checked.
            AppBarBinding bind = AppBarBinding.bind(findChildViewById3);
            i = ViewIds3.appCompatImageView;
            // The cast is checked only at runtime. A view of another class under this id throws
            // ClassCastException instead of reaching the missing-view error.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = ViewIds3.btnNext;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = ViewIds3.deviceData;
                    View findChildViewById4 = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById4 != null) {
                        HeaderDeviceInfoLinkBinding bind2 = HeaderDeviceInfoLinkBinding.bind(findChildViewById4);
                        i = ViewIds3.grpSlider;
                        Group group = (Group) ViewBindings.findChildViewById(view, i);
                        if (group != null) {
                            i = ViewIds3.ivPowerOff;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView2 != null) {
                                i = ViewIds3.ivPowerOn;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView3 != null) {
                                    i = ViewIds3.llPowerOff;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = ViewIds3.llPowerOn;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = ViewIds3.llState;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout3 != null) {
                                                i = ViewIds3.sliderTemp;
                                                Slider slider = (Slider) ViewBindings.findChildViewById(view, i);
                                                if (slider != null) {
                                                    i = ViewIds3.tvLinkTitle;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        i = ViewIds3.tvNext;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            i = ViewIds3.tvPowerOff;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView3 != null) {
                                                                i = ViewIds3.tvPowerOn;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView4 != null) {
                                                                    i = ViewIds3.tvSelectedTemperature;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView5 != null) {
                                                                        i = ViewIds3.tvTempSpinnerEndPoint;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView6 != null) {
                                                                            i = ViewIds3.tvTempSpinnerStartPoint;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView7 != null) {
                                                                                i = ViewIds3.tvTemperatureUnit;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                // The && short-circuits, so viewCenterLine is looked
                                                                                // up only after tvTemperatureUnit is found. i is
                                                                                // updated before that lookup, so a missing center
                                                                                // line is reported by its own id.
                                                                                if (textView8 != null && (findChildViewById2 = ViewBindings.findChildViewById(view, (i = ViewIds3.viewCenterLine))) != null) {
                                                                                    // The root passed in becomes rootView, so getRoot
                                                                                    // returns the same view that was given to bind.
                                                                                    return new HumidityControlActionBinding((ConstraintLayout) view, bind, appCompatImageView, cardView, bind2, group, appCompatImageView2, appCompatImageView3, linearLayout, linearLayout2, linearLayout3, slider, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, findChildViewById2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns the numeric id into its
        // resource name for the message, and throws its own exception if the id is unknown to
        // these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given, so the layout's root layout parameters are not resolved against a
     * container, and the view is returned detached.
     */
    public static HumidityControlActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HumidityControlActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. That way inflate returns the layout's own root rather
        // than the parent, which is what bind needs, while a non-null parent still supplies layout
        // parameters.
        View inflate = layoutInflater.inflate(LayoutIds4.fragment_humidity_control_action, viewGroup, false);
        // Passing true with a null viewGroup fails with NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the view is attached, so a missing child throws even though the view is
        // already in the parent.
        return bind(inflate);
    }
}
