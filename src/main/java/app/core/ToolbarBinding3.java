package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the "linked" card on the home screen (activity_home's cardCieloLinked). The card is
 * shown or hidden as a whole, so only its root is held.
 */
public final class ToolbarBinding3 implements ViewBinding {

    private final View rootView;

    private ToolbarBinding3(View rootView) {
        this.rootView = rootView;
    }

    public static ToolbarBinding3 bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding3(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
