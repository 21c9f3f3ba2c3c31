/*
 * Holds direct references to an inflated layout's add icon, subtract icon and plain view under a
 * ConstraintLayout root. inflate creates the layout and hands it to bind. bind looks up each child
 * by ID and builds the binding only when all three are present; otherwise it throws with the
 * missing ID's name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlusMinusBinding implements ViewBinding
{
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivAdd;

    public final AppCompatImageView ivSubtract;

    public final View view;

    private PlusMinusBinding(ConstraintLayout rootView, AppCompatImageView ivAdd, AppCompatImageView ivSubtract, View view)
    {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivSubtract = ivSubtract;
        this.view = view;
    }

    public static app.core.PlusMinusBinding bind(View rootView)
    {
        // id always holds the most recent ID looked up, so on failure it names the first missing
        // view in lookup order.
        int id;
        id = ResourceIds3.ivAdd;
        AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAdd != null)
        {
            id = ResourceIds3.ivSubtract;
            AppCompatImageView ivSubtract = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSubtract != null)
            {
                id = ResourceIds3.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null)
                {
                    // Assumes the root is a ConstraintLayout; any other root type throws
                    // ClassCastException.
                    return new PlusMinusBinding((ConstraintLayout) rootView, ivAdd, ivSubtract, view);
                }
            }
        }
        // Reached only when a lookup returned null; for example, if ivAdd exists but ivSubtract
        // does not, id is still ResourceIds3.ivSubtract and that resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static app.core.PlusMinusBinding inflate(LayoutInflater inflater)
    {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static app.core.PlusMinusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflates with attachToParent false so the parent supplies layout params without
        // receiving the view; it is added below only on request, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds4.layout_plus_minus, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
