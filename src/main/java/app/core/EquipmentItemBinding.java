/*
 * Holds typed references to the views of an equipment list item: the root ConstraintLayout, one
 * image and two text views. inflate creates the layout detached, attaches it to the parent only on
 * request, and passes the root to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field
 * non-null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EquipmentItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root view itself rather than from an id
     * lookup.
     */
    public final ConstraintLayout cllConstrain;

    public final AppCompatImageView ivType1;

    public final TextView tvEquipmentName;

    public final TextView tvEquipmentStages;

    private EquipmentItemBinding(ConstraintLayout rootView,
            ConstraintLayout cllConstrain, AppCompatImageView ivType1,
            TextView tvEquipmentName, TextView tvEquipmentStages) {
        this.rootView = rootView;
        this.cllConstrain = cllConstrain;
        this.ivType1 = ivType1;
        this.tvEquipmentName = tvEquipmentName;
        this.tvEquipmentStages = tvEquipmentStages;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EquipmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EquipmentItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately so that the
        // returned view is always the item root.
        View root = inflater.inflate(LayoutIds4.adapter_reconfig_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EquipmentItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root needs no lookup, so a missing view can only be one of the three children; a
            // root that is not a ConstraintLayout throws ClassCastException instead.
            ConstraintLayout cllConstrain = (ConstraintLayout) rootView;

            id = ViewIds3.ivType1;
            AppCompatImageView ivType1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType1 != null) {
                id = ViewIds3.tvEquipmentName;
                TextView tvEquipmentName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvEquipmentName != null) {
                    id = ViewIds3.tvEquipmentStages;
                    TextView tvEquipmentStages = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvEquipmentStages != null) {
                        return new EquipmentItemBinding((ConstraintLayout) rootView, cllConstrain, ivType1,
                            tvEquipmentName, tvEquipmentStages);
                    }
                }
            }
            break missingId;
        }
        // id holds the last id looked up; for example, it is ViewIds3.tvEquipmentStages when only
        // that text view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
