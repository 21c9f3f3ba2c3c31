/*
 * Holds typed references to a fragment layout's app bar, toolbar and included content section.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and,
 * if one is absent, fails with that id's resource name. The included section gets its own binding
 * object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitAcFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ChangePictureContentBinding2 innerContent;

    @NonNull
    public final MaterialToolbar topAppBar;

    private MiniSplitAcFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ChangePictureContentBinding2 innerContent,
            @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.innerContent = innerContent;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniSplitAcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniSplitAcFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterward, so bind always receives
        // the layout's own root rather than the parent. A true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.changepicture_mini_split_ac_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniSplitAcFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so on a break id names the view that was
        // missing; for example, it holds topAppBar when only that view is absent.
        missingId: {
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.innerContent;
            View innerContent = ViewBindings.findChildViewById(rootView, id);
            if (innerContent == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding class before being stored.
            ChangePictureContentBinding2 binding1 = ChangePictureContentBinding2.bind(innerContent);

            id = ViewIds.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast fails.
            return new MiniSplitAcFragmentBinding((ConstraintLayout) rootView, appBar, binding1,
                    topAppBar);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
