package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_sync_device layout of the sync screen: one frame that holds the
 * settings screen opened inside it. ChildFragmentBinding is its generated implementation.
 */
public abstract class FragmentSyncDeviceBinding extends ViewDataBinding {
    public final FrameLayout childFragmentContainer;

    protected FragmentSyncDeviceBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout childFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.childFragmentContainer = childFragmentContainer;
    }
}
