/*
 * Binds the views of the adapter_radio layout: inflate builds the view tree, optionally adds it to
 * a parent, and hands the root to bind. bind looks up fourteen required views by id and wraps
 * them, with the root, in a holder whose fields never change. Callers then read the public fields
 * to fill in images, temperatures and labels. If any required view is absent, bind throws instead
 * of returning a partial binding, so every field of a returned instance is non-null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of one inflated row so callers need no repeated id lookups;
 * instances are only created through bind.
 */
public final class AdapterRadioBinding implements ViewBinding {
    /**
     * Same object as the root view, because bind passes the cast root for both.
     */
    public final ConstraintLayout container;
    public final Flow flow;
    public final AppCompatImageView ivCoolTemperature;
    public final AppCompatImageView ivDone;
    public final AppCompatImageView ivFP;
    public final AppCompatImageView ivHeatTemperature;
    public final AppCompatImageView ivImage;
    public final LinearLayout llCoolTemp;
    public final LinearLayout llFP;
    public final LinearLayout llHeatTemp;
    private final ConstraintLayout rootView;
    public final TextView tvCoolTemperature;
    public final TextView tvFP;
    public final TextView tvHeatTemperature;
    public final TextView tvValue;
    public final TextView txtPower;

    /**
     * Private so that construction always goes through bind, which checks every view before
     * calling this.
     */
    private AdapterRadioBinding(ConstraintLayout rootView, ConstraintLayout container, Flow flow, AppCompatImageView ivCoolTemperature, AppCompatImageView ivDone, AppCompatImageView ivFP, AppCompatImageView ivHeatTemperature, AppCompatImageView ivImage, LinearLayout llCoolTemp, LinearLayout llFP, LinearLayout llHeatTemp, TextView tvCoolTemperature, TextView tvFP, TextView tvHeatTemperature, TextView tvValue, TextView txtPower) {
        this.rootView = rootView;
        this.container = container;
        this.flow = flow;
        this.ivCoolTemperature = ivCoolTemperature;
        this.ivDone = ivDone;
        this.ivFP = ivFP;
        this.ivHeatTemperature = ivHeatTemperature;
        this.ivImage = ivImage;
        this.llCoolTemp = llCoolTemp;
        this.llFP = llFP;
        this.llHeatTemp = llHeatTemp;
        this.tvCoolTemperature = tvCoolTemperature;
        this.tvFP = tvFP;
        this.tvHeatTemperature = tvHeatTemperature;
        this.tvValue = tvValue;
        this.txtPower = txtPower;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from any
     * container.
     */
    public static AdapterRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static AdapterRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here; the explicit addView below does the attaching, and the inflated view itself
        // is what reaches bind.
        View root = inflater.inflate(LayoutIds.adapter_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated root, which must be a ConstraintLayout or the cast below throws
     * ClassCastException before any lookup.
     */
    public static AdapterRadioBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The id variable is overwritten before each lookup, so when the chain breaks it still
        // holds the id that failed; for example, if flow is found but ivCoolTemperature is not,
        // the exception names the ivCoolTemperature resource.
        int id = ViewIds3.flow;
        Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
        if (flow != null) {
            id = ViewIds3.ivCoolTemperature;
            AppCompatImageView ivCoolTemperature = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoolTemperature != null) {
                id = ViewIds3.ivDone;
                AppCompatImageView ivDone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivDone != null) {
                    id = ViewIds3.ivFP;
                    AppCompatImageView ivFP = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivFP != null) {
                        id = ViewIds3.ivHeatTemperature;
                        AppCompatImageView ivHeatTemperature = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivHeatTemperature != null) {
                            id = ViewIds3.ivImage;
                            AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivImage != null) {
                                id = ViewIds3.llCoolTemp;
                                LinearLayout llCoolTemp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llCoolTemp != null) {
                                    id = ViewIds3.llFP;
                                    LinearLayout llFP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llFP != null) {
                                        id = ViewIds3.llHeatTemp;
                                        LinearLayout llHeatTemp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llHeatTemp != null) {
                                            id = ViewIds3.tvCoolTemperature;
                                            TextView tvCoolTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvCoolTemperature != null) {
                                                id = ViewIds3.tvFP;
                                                TextView tvFP = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvFP != null) {
                                                    id = ViewIds3.tvHeatTemperature;
                                                    TextView tvHeatTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHeatTemperature != null) {
                                                        id = ViewIds3.tvValue;
                                                        TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvValue != null) {
                                                            id = ViewIds3.txtPower;
                                                            TextView txtPower = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtPower != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the root is passed twice, once as rootView and
                                                                // once as container.
                                                                return new AdapterRadioBinding(constraintLayout, constraintLayout, flow, ivCoolTemperature, ivDone, ivFP, ivHeatTemperature, ivImage, llCoolTemp, llFP, llHeatTemp, tvCoolTemperature, tvFP, tvHeatTemperature, tvValue, txtPower);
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
        // Turns the numeric id of the first missing view into its resource name for the message;
        // bind throws here instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
