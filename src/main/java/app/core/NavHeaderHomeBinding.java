package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the nav_header_home layout, the header of the home drawer.
 * NavHeaderHomeBinding2 is its implementation.
 */
public abstract class NavHeaderHomeBinding extends ViewDataBinding {

    protected NavHeaderHomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
