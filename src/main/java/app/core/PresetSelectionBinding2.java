/*
 * Holds typed views for a preset-selection card whose root is itself the card. inflate creates the
 * card and passes it to bind. bind casts the root and looks up the icon and name by id, throwing
 * with the missing id's resource name when either is not found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresetSelectionBinding2 implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardPreset;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final TextView tvName;

    private PresetSelectionBinding2(@NonNull MaterialCardView rootView,
                                    @NonNull MaterialCardView cardPreset, @NonNull AppCompatImageView imgIcon,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cardPreset = cardPreset;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PresetSelectionBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PresetSelectionBinding2 inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent manually after inflation, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds4.adapter_preset_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PresetSelectionBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view is the card, so cardPreset and rootView end up as the same object. The
            // root must be a MaterialCardView or this cast fails.
            MaterialCardView cardPreset = (MaterialCardView) rootView;

            // id is set before each lookup, so the error path below reports whichever view was not
            // found.
            id = ResourceIds3.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = ResourceIds3.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new PresetSelectionBinding2((MaterialCardView) rootView, cardPreset, imgIcon,
                    tvName);
        }
        // Reached only through a break. getResourceName converts the failed id into a name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
