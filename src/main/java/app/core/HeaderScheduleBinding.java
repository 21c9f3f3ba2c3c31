/*
 * Abstract data-binding base that holds three TextViews and offers static factories for
 * R.layout.header_schedules. Each factory passes the layout id to ViewDataBinding.bind or
 * inflateInternal and casts the result, so whatever binding the library builds for that layout
 * must extend this type; HeaderSchedulesBinding does. The non-deprecated overloads call
 * getDefaultComponent, ignore its result and pass a null component on.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for header_schedules, the schedule editors' top bar (title, cancel and save).
 */
public abstract class HeaderScheduleBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnSave;
    public final TextView txtToolBarTitle;

    /**
     * The subclass passes the views in this parameter order.
     */
    protected HeaderScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSave, TextView txtToolBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.txtToolBarTitle = txtToolBarTitle;
    }

    public static HeaderScheduleBinding bind(View view) {
        // The returned component is not used; null is what reaches the deprecated overload.
        DataBindingUtil.getDefaultComponent();
        return HeaderScheduleBinding.bind(view, null);
    }

    public static HeaderScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return HeaderScheduleBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HeaderScheduleBinding bind(View view, Object component) {
        // The view must be the root of a header_schedules layout for the cast to hold.
        return (HeaderScheduleBinding) ViewDataBinding.bind(component, view, R.layout.header_schedules);
    }

    @Deprecated
    public static HeaderScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot goes straight to the inflater, so the returned binding's root is the
        // inflated layout either way.
        return (HeaderScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_schedules, root, attachToRoot, component);
    }

    public static HeaderScheduleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return HeaderScheduleBinding.inflate(inflater, null);
    }

    @Deprecated
    public static HeaderScheduleBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (HeaderScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_schedules, null, false, component);
    }
}
