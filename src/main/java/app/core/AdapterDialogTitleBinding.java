/*
 * Gives typed access to the title TextView and a second View of the adapter_dialog_title layout.
 * Every inflate and bind entry point ends in a ViewDataBinding helper called with that layout id,
 * and the result is cast to this type. The variants without a binding component first call
 * DataBindingUtil.getDefaultComponent() and then pass a null component on.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterDialogTitleBinding extends ViewDataBinding {

    // views
    public final TextView tvTitle;
    public final View view;

    public static AdapterDialogTitleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the other overload inflates with a null root and attachToRoot
        // false, and the view comes back detached.
        return inflate(inflater, null);
    }
    @Deprecated
    public static AdapterDialogTitleBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (AdapterDialogTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dialog_title, null, false, bindingComponent);
    }
    public static AdapterDialogTitleBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static AdapterDialogTitleBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (AdapterDialogTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dialog_title, root, attachToRoot, bindingComponent);
    }
    public static AdapterDialogTitleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static AdapterDialogTitleBinding bind(View view,
        Object bindingComponent) {
        // Wraps a view that was already inflated from adapter_dialog_title instead of building a
        // new hierarchy.
        return (AdapterDialogTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_dialog_title);
    }
    /**
     * Subclasses pass in the views found in the layout; both fields are final, so they are set
     * only here.
     */
    protected AdapterDialogTitleBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvTitle, View view) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.view = view;
    }
}
