/*
 * Ties the adapter_select_geo_fencing row layout to typed fields. A caller either inflates the
 * layout through one of the inflate methods or passes an already inflated root to bind. bind looks
 * up the divider, the tick and the name views by id, in that order. It builds the holder only when
 * all three are found.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * Views of one comfy row of the geofence comfy list (adapter_select_geo_fencing): its name, the
 * selected tick and the divider below it.
 */
public final class AdapterSelectGeoFencingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvPreset;

    private AdapterSelectGeoFencingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                           @NonNull ImageView ivSelected, @NonNull TextView tvPreset) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivSelected = ivSelected;
        this.tvPreset = tvPreset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectGeoFencingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectGeoFencingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so its layout params come from parent. The
        // root is then added by hand when asked. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.adapter_select_geo_fencing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectGeoFencingBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. When a lookup fails, it still holds the id of the
        // first missing view, and that is the one the error names.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected != null) {
                id = R.id.tvPreset;
                TextView tvPreset = ViewBindings.findChildViewById(rootView, id);
                if (tvPreset != null) {
                    // The cast assumes the layout's root is a ConstraintLayout. Any other root
                    // type throws ClassCastException.
                    return new AdapterSelectGeoFencingBinding((ConstraintLayout) rootView, divider, ivSelected, tvPreset);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
