package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the activity_history_copy layout (the cumulative history screen): the
 * toolbar and its title, the fragment container, and the spacers under the status and navigation
 * bars. HomeScreenBinding supplies the views.
 */
public abstract class HomeDataBindingBase extends ViewDataBinding {
    public final View bottomNavigationBar;
    public final FrameLayout fragment;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final View topStatusBar;

    protected HomeDataBindingBase(Object bindingComponent, View root, int localFieldCount, View bottomNavigationBar,
                                  FrameLayout fragment, Toolbar toolbar, TextView toolbarTitle, View topStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigationBar = bottomNavigationBar;
        this.fragment = fragment;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topStatusBar = topStatusBar;
    }
}
