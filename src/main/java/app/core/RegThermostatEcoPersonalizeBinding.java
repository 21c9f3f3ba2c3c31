/*
 * Holds typed references to the views of one inflated layout so callers reach them without
 * repeated lookups. The inflate overloads create the view tree from the layout resource and pass
 * its root to bind. bind finds seven required children by id and builds the binding only if every
 * one is present. Otherwise it stops at the first absent id and throws an exception naming it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class RegThermostatEcoPersonalizeBinding implements ViewBinding {
    /**
     * Root of the layout, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each guideline is looked up like any other child, so the layout must declare all four for
     * bind to succeed.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNavigate;

    @NonNull
    public final ImageView imgPersonalize;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every view has been found non-null.
     */
    private RegThermostatEcoPersonalizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNavigate,
            @NonNull ImageView imgPersonalize, @NonNull Guideline leftGuideline,
            @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNavigate = btnNavigate;
        this.imgPersonalize = imgPersonalize;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created detached with no container to resolve
     * its layout params against.
     */
    @NonNull
    public static RegThermostatEcoPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegThermostatEcoPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards lets parent supply layout
        // params while still returning the layout root, not the parent, for bind.
        View root = inflater.inflate(LayoutIds4.fragment_reg_thermostat_eco_let_personalize, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in declaration order, and the first null result breaks out of the
     * labeled block with id still holding that view's id. For example, if btnNavigate is absent,
     * id equals ViewIds3.btnNavigate and imgPersonalize is never checked.
     */
    @NonNull
    public static RegThermostatEcoPersonalizeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block is the only path to the exception below; full success returns
        // from inside it.
        missingId: {
            id = ViewIds3.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds3.btnNavigate;
            MaterialButton btnNavigate = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigate == null) {
                break missingId;
            }

            id = ViewIds3.imgPersonalize;
            ImageView imgPersonalize = ViewBindings.findChildViewById(rootView, id);
            if (imgPersonalize == null) {
                break missingId;
            }

            id = ViewIds3.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ViewIds3.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds3.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the passed root is not a ConstraintLayout.
            return new RegThermostatEcoPersonalizeBinding((ConstraintLayout) rootView, bottomGuideline,
                    btnNavigate, imgPersonalize, leftGuideline, rightGuideline, topGuideline, tvTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
