/*
 * Holds typed references to the heading, content text, add-device button and three guidelines of
 * the fragment_dev_reg_internet layout, all found under a ConstraintLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by ID and either
 * builds the binding or throws, naming the first ID it could not find. getRoot then returns that
 * root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DevRegInternetBinding implements ViewBinding {

    public final Guideline bottomGuideline;

    public final MaterialButton btnAddDev;

    private final ConstraintLayout rootView;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final TextView txtContent;

    public final TextView txtHeading;

    private DevRegInternetBinding(final ConstraintLayout rootView, final Guideline bottomGuideline,
        final MaterialButton btnAddDev, final Guideline leftGuideline,
        final Guideline rightGuideline, final TextView txtContent,
        final TextView txtHeading) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnAddDev = btnAddDev;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.txtContent = txtContent;
        this.txtHeading = txtHeading;
    }

    /**
     * Checks the children in a fixed order and sets id before each lookup, so that on failure it
     * still holds the ID that came back null. For example, if bottomGuideline exists but btnAddDev
     * does not, the nesting stops with id set to R.id.btnAddDev.
     */
    public static DevRegInternetBinding bind(final View view) {
        int id;
        id = R.id.bottomGuideline;
        Guideline bottomGuideline = ViewBindings.findChildViewById(view, id);
        if (bottomGuideline != null) {
            id = R.id.btnAddDev;
            MaterialButton btnAddDev = ViewBindings.findChildViewById(view, id);
            if (btnAddDev != null) {
                id = R.id.leftGuideline;
                Guideline leftGuideline = ViewBindings.findChildViewById(view, id);
                if (leftGuideline != null) {
                    id = R.id.rightGuideline;
                    Guideline rightGuideline = ViewBindings.findChildViewById(view, id);
                    if (rightGuideline != null) {
                        id = R.id.txtContent;
                        TextView txtContent = ViewBindings.findChildViewById(view, id);
                        if (txtContent != null) {
                            id = R.id.txtHeading;
                            TextView txtHeading = ViewBindings.findChildViewById(view, id);
                            if (txtHeading != null) {
                                // The root itself must be a ConstraintLayout, otherwise this cast
                                // throws ClassCastException.
                                return new DevRegInternetBinding((ConstraintLayout) view,
                                    bottomGuideline, btnAddDev, leftGuideline, rightGuideline,
                                    txtContent, txtHeading);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the last ID tried goes
        // into the exception message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DevRegInternetBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DevRegInternetBinding inflate(final LayoutInflater inflater,
        final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than parent, which bind needs; attaching is then done separately.
        final View root = inflater.inflate(R.layout.fragment_dev_reg_internet, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
