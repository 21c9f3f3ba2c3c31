package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for schedule_bubble_v2, the week-day bubbles of the schedule editors.
 */
public abstract class BubbleViewBinding2 extends ViewDataBinding {
    public final TextView txtFriday;
    public final TextView txtMonday;
    public final TextView txtSaturday;
    public final TextView txtSunday;
    public final TextView txtThursday;
    public final TextView txtTuesday;
    public final TextView txtWednesday;

    protected BubbleViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView txtFriday, TextView txtMonday, TextView txtSaturday, TextView txtSunday, TextView txtThursday, TextView txtTuesday, TextView txtWednesday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFriday = txtFriday;
        this.txtMonday = txtMonday;
        this.txtSaturday = txtSaturday;
        this.txtSunday = txtSunday;
        this.txtThursday = txtThursday;
        this.txtTuesday = txtTuesday;
        this.txtWednesday = txtWednesday;
    }

    public static BubbleViewBinding2 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return BubbleViewBinding2.bind(view, null);
    }

    public static BubbleViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return BubbleViewBinding2.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static BubbleViewBinding2 bind(View view, Object component) {
        return (BubbleViewBinding2) ViewDataBinding.bind(component, view, R.layout.schedule_bubble_v2);
    }

    @Deprecated
    public static BubbleViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BubbleViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.schedule_bubble_v2, root, attachToRoot, component);
    }

    public static BubbleViewBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return BubbleViewBinding2.inflate(inflater, null);
    }

    @Deprecated
    public static BubbleViewBinding2 inflate(LayoutInflater inflater, Object component) {
        return (BubbleViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.schedule_bubble_v2, null, false, component);
    }
}
