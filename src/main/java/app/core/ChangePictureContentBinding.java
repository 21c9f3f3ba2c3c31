/*
 * Holds the views of the change-picture content layout as public fields and offers static
 * factories that inflate or bind that layout. Subclasses supply the views through the protected
 * constructor, which passes the observed-field count on to ViewDataBinding. The non-deprecated
 * factories delegate to the deprecated ones with a null binding component. Every path casts the
 * result of ViewDataBinding's inflate or bind for the changepicture_content layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.utils.SegmentedGroup;

public abstract class ChangePictureContentBinding extends ViewDataBinding {
    public final CardView cbbottomwifi;
    public final ImageButton iBtnChangePicture;
    public final ImageButton ivimage;
    public final RadioButton rBtnCustom;
    public final RadioButton rBtnDefault;
    public final SegmentedGroup sgImageType;
    public final TextView tvText;
    public final TextView txtLoggedIn;
    /**
     * Stores each passed view as given; the fields are final, so they stay fixed for the binding's
     * lifetime.
     */
    protected ChangePictureContentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            CardView cbbottomwifi, 
            ImageButton iBtnChangePicture, 
            ImageButton ivimage, 
            RadioButton rBtnCustom, 
            RadioButton rBtnDefault, 
            SegmentedGroup sgImageType, 
            TextView tvText, 
            TextView txtLoggedIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbbottomwifi = cbbottomwifi;
        this.iBtnChangePicture = iBtnChangePicture;
        this.ivimage = ivimage;
        this.rBtnCustom = rBtnCustom;
        this.rBtnDefault = rBtnDefault;
        this.sgImageType = sgImageType;
        this.tvText = tvText;
        this.txtLoggedIn = txtLoggedIn;
    }
    @Deprecated
    public static ChangePictureContentBinding bind(View view, Object component) {
        return (ChangePictureContentBinding)ViewDataBinding.bind(component, view, R.layout.changepicture_content);
    }
    @Deprecated
    public static ChangePictureContentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return (ChangePictureContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.changepicture_content,
                null, false, component);
    }
    /**
     * Delegates to the two-argument overload with a null component, which inflates with no parent
     * and without attaching.
     */
    public static ChangePictureContentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return (ChangePictureContentBinding) inflate(inflater, null);
    }
    public static ChangePictureContentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return (ChangePictureContentBinding) inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ChangePictureContentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ChangePictureContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.changepicture_content,
                root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout, delegating with a null component.
     */
    public static ChangePictureContentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return (ChangePictureContentBinding) bind(view, null);
    }
 
}
