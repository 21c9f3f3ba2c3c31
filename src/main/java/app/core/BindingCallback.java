/*
 * Lifecycle hooks for a ViewDataBinding that do nothing by default; subclasses override only the
 * ones they need, and onPreBind returns true unless overridden.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

public abstract class BindingCallback {
    public void onBound(ViewDataBinding binding) {
    }

    public void onCanceled(ViewDataBinding binding) {
    }

    public boolean onPreBind(ViewDataBinding binding) {
        return true;
    }
}
