/*
 * Data-binding class for the dev_nav_setting_header layout that exposes its image, container,
 * title and line views as fields. Each static inflate and bind factory reaches ViewDataBinding
 * with that layout id. The non-deprecated overloads first touch the default binding component,
 * then delegate to a deprecated overload with a null component.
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

public abstract class DevNavSettingHeaderBinding extends ViewDataBinding {
    public final ImageView crossImg;
    public final ConstraintLayout navConstraintHeaderSetting;
    public final TextView navHeaderTitle;
    public final View viewLine1;

    /**
     * Receives views already looked up in the inflated layout; the int is passed unchanged to the
     * ViewDataBinding superclass.
     */
    protected DevNavSettingHeaderBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, View view2) {
        super(obj, view, i);
        this.crossImg = imageView;
        this.navConstraintHeaderSetting = constraintLayout;
        this.navHeaderTitle = textView;
        this.viewLine1 = view2;
    }

    /**
     * The boolean is the attach-to-parent flag forwarded to inflateInternal.
     */
    public static DevNavSettingHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static DevNavSettingHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DevNavSettingHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dev_nav_setting_header, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    public static DevNavSettingHeaderBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DevNavSettingHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DevNavSettingHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dev_nav_setting_header, null, false, obj);
    }

    /**
     * Binds a view that must already have been inflated from dev_nav_setting_header, since the
     * result is cast to this binding type.
     */
    public static DevNavSettingHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DevNavSettingHeaderBinding bind(View view, Object obj) {
        return (DevNavSettingHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.dev_nav_setting_header);
    }
}
