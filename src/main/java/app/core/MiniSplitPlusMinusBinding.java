/*
 * View binding for the mini split plus/minus layout. inflate builds the view tree from
 * LayoutResources.mini_split_layout_plus_minus and hands it to bind. bind looks up the add icon,
 * the subtract icon and the plain view by id, and wraps them with the ConstraintLayout root.
 * Callers then reach those children through the public final fields instead of repeated lookups.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitPlusMinusBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivSubtract;

    @NonNull
    public final View view;

    private MiniSplitPlusMinusBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAdd,
                                      @NonNull AppCompatImageView ivSubtract, @NonNull View view) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivSubtract = ivSubtract;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniSplitPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniSplitPlusMinusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, so bind always receives the layout root and not the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(LayoutResources.mini_split_layout_plus_minus, parent, false);
        // With attachToParent true, a null parent throws here, so callers must pass a container in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniSplitPlusMinusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = IdResources.ivAdd;
            AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = IdResources.ivSubtract;
            AppCompatImageView ivSubtract = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSubtract == null) {
                break missingId;
            }

            id = IdResources.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view whose root is another type
            // fails with ClassCastException.
            return new MiniSplitPlusMinusBinding((ConstraintLayout) rootView, ivAdd, ivSubtract,
                    view);
        }
        // For example, if ivSubtract is absent, id still holds IdResources.ivSubtract and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
