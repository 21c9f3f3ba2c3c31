/*
 * Abstract data-binding base for the row_group layout, exposing its icon, settings image,
 * container, title and background views as public final fields. Static bind and inflate overloads
 * without a component argument call DataBindingUtil.getDefaultComponent(), discard its result and
 * then delegate with a null component. The deprecated overloads pass the component on to
 * ViewDataBinding, which creates the concrete binding for R.layout.row_group.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class RowGroupBinding extends ViewDataBinding {
    /**
     * The views are supplied by the concrete subclass after it has mapped them from the inflated
     * layout.
     */
    protected RowGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGroupIcon, ImageView imgSetting, ConstraintLayout profileConstraintLayout, TextView txtTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGroupIcon = imgGroupIcon;
        this.imgSetting = imgSetting;
        this.profileConstraintLayout = profileConstraintLayout;
        this.txtTitle = txtTitle;
        this.viewBg = viewBg;
    }

    public static RowGroupBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RowGroupBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the returned binding is cast to this type.
        return (RowGroupBinding) ViewDataBinding.bind(component, view, R.layout.row_group);
    }

    public static RowGroupBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument deprecated overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, null);
    }

    public static RowGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RowGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The root is used for layout parameters and is attached only when attachToRoot is true.
        return (RowGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_group, root, attachToRoot, component);
    }

    @Deprecated
    public static RowGroupBinding inflate(LayoutInflater inflater, Object component) {
        return (RowGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_group, null, false, component);
    }

    public final ImageView imgGroupIcon;
    public final ImageView imgSetting;
    public final ConstraintLayout profileConstraintLayout;
    public final TextView txtTitle;
    public final View viewBg;
}
