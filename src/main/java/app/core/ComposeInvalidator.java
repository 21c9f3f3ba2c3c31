/*
 * Singleton that tells a Compose view's parent, if it has one, that the view was invalidated,
 * passing the view as both child and target to ViewParent.onDescendantInvalidated; a view with no
 * parent is ignored.
 */
package app.core;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeInvalidator {
    public static final ComposeInvalidator INSTANCE = new ComposeInvalidator();

    private ComposeInvalidator() {}

    /**
     * Notify the parent that a descendant was invalidated through
     * {@link ViewParent#onDescendantInvalidated}.
     */
    public final void onDescendantInvalidated(AndroidComposeView composeView) {
        ViewParent parent = composeView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(composeView, composeView);
        }
    }
}
