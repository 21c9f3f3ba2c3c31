/*
 * Binds the Wi-Fi name fragment layout to typed, non-null view fields. The inflate overloads load
 * the layout and hand its root to bind. bind looks up every required child by ID in a fixed order
 * and stops at the first one absent. The root ConstraintLayout serves as both the root view and
 * the constraintLayout14 field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWifiNameBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Guideline bottomGuideline;

    public final MaterialButton btnNext;

    public final ConstraintLayout constraintLayout14;

    public final TextInputEditText etPassword;

    public final AppCompatImageView imgBack;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final TextInputLayout tilPassword;

    public final Guideline topGuideline;

    public final TextView tvPassLabel;

    public final TextView tvSSID;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private FragmentWifiNameBinding(ConstraintLayout rootView,
            Guideline bottomGuideline, MaterialButton btnNext, ConstraintLayout constraintLayout14,
            TextInputEditText etPassword, AppCompatImageView imgBack, Guideline leftGuideline,
            Guideline rightGuideline, TextInputLayout tilPassword, Guideline topGuideline,
            TextView tvPassLabel, TextView tvSSID) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.constraintLayout14 = constraintLayout14;
        this.etPassword = etPassword;
        this.imgBack = imgBack;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.tilPassword = tilPassword;
        this.topGuideline = topGuideline;
        this.tvPassLabel = tvPassLabel;
        this.tvSSID = tvSSID;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWifiNameBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentWifiNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching is done by
        // hand below. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutIds2.fragment_wifi_name_white_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWifiNameBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id holding the ID
        // that was not found. The error path below relies on this.
        missingId: {
            id = ResourceIds2.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }
            id = ResourceIds2.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // The root view itself is the constraintLayout14 view
            ConstraintLayout constraintLayout14 = (ConstraintLayout) rootView;
            id = ResourceIds2.etPassword;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = ResourceIds2.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = ResourceIds2.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }
            id = ResourceIds2.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }
            id = ResourceIds2.tilPassword;
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }
            id = ResourceIds2.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }
            id = ResourceIds2.tvPassLabel;
            TextView tvPassLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPassLabel == null) {
                break missingId;
            }
            id = ResourceIds2.tvSSID;
            TextView tvSSID = ViewBindings.findChildViewById(rootView, id);
            if (tvSSID == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView for getRoot and once as the public
            // constraintLayout14 field.
            return new FragmentWifiNameBinding(constraintLayout14, bottomGuideline,
                    btnNext, constraintLayout14, etPassword, imgBack, leftGuideline, rightGuideline,
                    tilPassword, topGuideline, tvPassLabel, tvSSID);
        }
        // Reached only through a break. The resource name of the missing ID goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
