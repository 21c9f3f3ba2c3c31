/*
 * View binding for the item_change_wifi_steps_without_image layout: a ConstraintLayout root with
 * two text views. inflate always inflates detached and then adds the root to the parent itself
 * when asked. bind looks up each required child in turn and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChangeWifiStepsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStep;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStepDescription;

    private ItemChangeWifiStepsBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView tvStep, @androidx.annotation.NonNull android.widget.TextView tvStepDescription) {
        this.rootView = rootView;
        this.tvStep = tvStep;
        this.tvStepDescription = tvStepDescription;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static app.core.ItemChangeWifiStepsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static app.core.ItemChangeWifiStepsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the item root rather than the parent; attaching
        // is done by hand below. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        android.view.View root = inflater.inflate(app.core.LayoutIds.item_change_wifi_steps_without_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static app.core.ItemChangeWifiStepsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id of the last looked-up view, reported if it is missing.
        int id = 0;
        // A break jumps past the return to the error path while id still holds the id whose lookup
        // failed.
        missingId: {
            id = app.core.ViewIds.tvStep;
            android.widget.TextView tvStep = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }
            id = app.core.ViewIds.tvStepDescription;
            android.widget.TextView tvStepDescription = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStepDescription == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other view type throws a
            // ClassCastException here.
            return new ItemChangeWifiStepsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvStep, tvStepDescription);
        }
        // Turns the numeric id into its resource name for the message; if tvStep is found but
        // tvStepDescription is not, the message names tvStepDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
