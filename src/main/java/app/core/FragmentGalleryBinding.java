/*
 * Typed view binding for the fragment_gallery layout. inflate builds the view tree, then bind
 * finds the app bar, the image view and the RecyclerView by resource ID. It keeps each of them in
 * a field next to the ConstraintLayout root. bind needs all three children: the first one that is
 * missing ends the lookup and throws, naming its ID. The nested app bar is bound through its own
 * binding class.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGalleryBinding implements ViewBinding {
    public final AppBarLinkBinding appBar;

    public final AppCompatImageView appCompatImageView;

    private final ConstraintLayout rootView;
    public final RecyclerView rvImages;

    private FragmentGalleryBinding(ConstraintLayout rootView,  AppBarLinkBinding appBar, AppCompatImageView appCompatImageView, RecyclerView rvImages) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.rvImages = rvImages;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    /**
     * id is reassigned before each lookup so that a failed lookup can name the missing view. A
     * missing rvImages, for example, reports the rvImages resource name.
     */
    public static FragmentGalleryBinding bind(View view) {
        int id = ResourceIds2.appBar;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            AppBarLinkBinding bind = AppBarLinkBinding.bind(findChildViewById);
            id = ResourceIds2.appCompatImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = ResourceIds2.rvImages;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The cast expects the view passed in to be the ConstraintLayout at the top of
                    // this layout.
                    return new FragmentGalleryBinding((ConstraintLayout) view, bind, appCompatImageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without a parent's layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }


    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand, so bind always receives
        // the layout root itself. Passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
