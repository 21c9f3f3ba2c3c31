/*
 * View binding for a separator layout whose root is a ConstraintLayout and which exposes no child
 * views. Every inflate overload ends in bind, which wraps the given view; the one-argument form
 * inflates with no parent and without attaching.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>adapter_device_preference_separator.xml</code> file.
 */

public final class DevicePreferenceSeparatorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private DevicePreferenceSeparatorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static DevicePreferenceSeparatorBinding bind(final View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new DevicePreferenceSeparatorBinding((ConstraintLayout) view);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static DevicePreferenceSeparatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DevicePreferenceSeparatorBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent,
                                                           boolean attachToParent)
    {
        // Inflating with attachToRoot false returns the inflated view rather than the parent, so
        // that view can be bound. Attaching is then done by hand, which needs a non-null parent.
        View view = inflater.inflate(LayoutIds2.adapter_device_preference_separator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
