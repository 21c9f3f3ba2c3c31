/*
 * View binding for a layout with a constraint container, four guidelines and an icon image. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when all six exist; otherwise it throws with the name of
 * the first missing ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterMultiZoneSelectIconBinding implements ViewBinding {

    /**
     * bind casts the given root view to ConstraintLayout, so the layout's root element must be
     * one.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clContainer;

    public final Guideline guideline1;

    public final Guideline guideline2;

    public final Guideline guideline3;

    public final Guideline guideline4;

    public final AppCompatImageView ivIcon;

    private AdapterMultiZoneSelectIconBinding(ConstraintLayout rootView, ConstraintLayout clContainer, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatImageView ivIcon) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.ivIcon = ivIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterMultiZoneSelectIconBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static AdapterMultiZoneSelectIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind always gets the layout root;
        // attaching during inflate would return the parent instead. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.adapter_multi_zone_select_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterMultiZoneSelectIconBinding bind(View rootView) {
        // Holds the ID being looked up, so once the labelled block exits it names the absent view.
        int id;
        // Each failed lookup breaks out of this block, and only the innermost branch returns, so
        // falling past the block means a view is missing.
        missingId:
        {
            id = ViewIds.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer != null) {
                id = ViewIds.guideline1;
                Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
                if (guideline1 != null) {
                    id = ViewIds.guideline2;
                    Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
                    if (guideline2 != null) {
                        id = ViewIds.guideline3;
                        Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
                        if (guideline3 != null) {
                            id = ViewIds.guideline4;
                            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
                            if (guideline4 != null) {
                                id = ViewIds.ivIcon;
                                AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                                if (ivIcon != null) {
                                    return new AdapterMultiZoneSelectIconBinding((ConstraintLayout) rootView, clContainer, guideline1, guideline2, guideline3, guideline4, ivIcon);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // For example, if ivIcon is absent, id still equals ViewIds.ivIcon and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
