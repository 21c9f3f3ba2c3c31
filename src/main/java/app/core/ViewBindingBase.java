/*
 * Abstract data binding that holds the thirteen views of a device list item as public final
 * fields. They are set once by the protected constructor, in a fixed parameter order. Both inflate
 * paths end in inflateInternal with the layout id. That call returns whatever binding data binding
 * has registered for the layout, cast to this base.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Data binding base for the inner_adapter_device_for_share_devices layout (one device of a
 * selection list). DeviceItemBinding supplies the views through the protected constructor.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final MaterialCardView cardDevice;
    public final ConstraintLayout clDeviceImage;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final AppCompatImageView ivAddDevice;
    public final AppCompatImageView ivDeviceImage;
    public final AppCompatImageView ivMultiZoneSelection;
    public final AppCompatImageView ivRemove;
    public final TextView tvDeviceName;
    public final TextView tvDeviceStatus;
    public final View viewDeviceStatus;

    public static ViewBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ViewBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and creates its registered binding. The cast throws
        // ClassCastException if that binding does not extend this class.
        return (ViewBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.inner_adapter_device_for_share_devices, viewGroup, z, obj);
    }

    /**
     * Arguments bind by position, and several share a type: four Guidelines, four
     * AppCompatImageViews and two TextViews. Passing two of the same type in swapped order
     * compiles and silently binds the wrong views.
     */
    protected ViewBindingBase(Object obj, View view, int i, MaterialCardView materialCardView, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, TextView textView, TextView textView2, View view2) {
        // obj is the binding component and i the number of observable local fields the superclass
        // tracks.
        super(obj, view, i);
        this.cardDevice = materialCardView;
        this.clDeviceImage = constraintLayout;
        this.guideline1 = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.ivAddDevice = appCompatImageView;
        this.ivDeviceImage = appCompatImageView2;
        this.ivMultiZoneSelection = appCompatImageView3;
        this.ivRemove = appCompatImageView4;
        this.tvDeviceName = textView;
        this.tvDeviceStatus = textView2;
        this.viewDeviceStatus = view2;
    }
}
