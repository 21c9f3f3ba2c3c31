/*
 * Gives typed access to a row layout made of a root ConstraintLayout, an image showing the faulty
 * state and a sensor text. The inflate overloads create the view and pass it to bind. bind finds
 * both children and throws a NullPointerException naming the first one that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorCheckItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivIsFaulty;
    @NonNull
    public final TextView tvSensor;

    private ErrorCheckItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIsFaulty, @NonNull TextView tvSensor) {
        this.rootView = rootView;
        this.ivIsFaulty = ivIsFaulty;
        this.tvSensor = tvSensor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ErrorCheckItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ErrorCheckItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching and adds the view to the parent only when z is true, so
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(LayoutIds.adapter_error_check, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ErrorCheckItemBinding bind(@NonNull View view) {
        // i holds the id currently being looked up, so the exception below names the view that was
        // not found. The root must itself be a ConstraintLayout or the cast at construction fails.
        int i = ViewIds3.ivIsFaulty;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = ViewIds3.tvSensor;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ErrorCheckItemBinding((ConstraintLayout) view, appCompatImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
