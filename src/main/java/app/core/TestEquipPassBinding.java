package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout {@code layout_test_equip_pass}.
 */
public final class TestEquipPassBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnContinue;
    public final AppCompatImageView ivLogo;
    public final TextView tvContent;
    public final TextView tvTitle;

    private TestEquipPassBinding(ConstraintLayout rootView, MaterialButton btnContinue, AppCompatImageView ivLogo, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds to an existing root for layout {@code layout_test_equip_pass}.
     *
     * @throws NullPointerException Required views are missing.
     */
    public static TestEquipPassBinding bind(View root) {
        // Holds the ID of the lookup in progress, so after a break the message names the first
        // missing view. Later views are not looked up.
        int id;
        missingId: {
            id = ResourceIds3.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(root, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = ResourceIds3.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(root, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = ResourceIds3.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TestEquipPassBinding((ConstraintLayout) root, btnContinue, ivLogo, tvContent,
                    tvTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new view hierarchy without a parent.
     *
     * @return The new view hierarchy.
     */
    public static TestEquipPassBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes in XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified parent.
     *
     * @param parent Parent to inflate from.
     * @param attachToParent {@code true} to attach the inflated hierarchy to the parent.
     * @return The new view hierarchy.
     */
    public static TestEquipPassBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflated root is returned rather than the
        // parent. The parent is still used to build the root's layout params. The root is then
        // added to the parent manually.
        View root = inflater.inflate(LayoutIds4.layout_test_equip_pass, parent, false);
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
