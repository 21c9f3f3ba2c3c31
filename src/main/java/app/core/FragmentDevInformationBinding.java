/*
 * Holds typed references to the views of the fragment_dev_information layout and offers static
 * factories that inflate or bind that layout through Android data binding. Each inflate or bind
 * overload without a component argument calls DataBindingUtil.getDefaultComponent(), ignores the
 * result, and delegates to the deprecated overload with a null component. The deprecated overload
 * makes the actual inflateInternal or bind call and casts the result to this type. The view
 * references are final and set once, in the protected constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class FragmentDevInformationBinding extends ViewDataBinding {

    /**
     * Holds a nested AppBarBinding object rather than a single View, so the app bar's own views
     * are reached through it.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final Barrier barrier4;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final Guideline frameGuideLine;

    @NonNull
    public final Guideline frameRightGuideLine;

    @NonNull
    public final Group grpDetailInfo;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final Guideline leftGuideLine;

    @NonNull
    public final Guideline rightGuideLine;

    @NonNull
    public final Group successGroup;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView txtDevFwInfo;

    @NonNull
    public final TextView txtDevTitle;

    @NonNull
    public final TextView txtErrorMsg;

    @NonNull
    public final TextView txtErrorTitle;

    @NonNull
    public final TextView txtSuccessMsg;

    @NonNull
    public final TextView txtVersionDetail;

    @NonNull
    public final TextView txtVersionInfo;

    @NonNull
    public final View view5;

    /**
     * Passes the binding component, root view and local field count straight to ViewDataBinding,
     * then stores each view reference. Because the fields are final, these references cannot
     * change for the life of the binding.
     */
    protected FragmentDevInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarBinding appBar, Barrier barrier4, ImageView btnDone, Button btnUpdate, Group errorGroup,
        Guideline frameGuideLine, Guideline frameRightGuideLine, Group grpDetailInfo, ImageView imgError,
        Guideline leftGuideLine, Guideline rightGuideLine, Group successGroup, TextView textView5, TextView txtDevFwInfo,
        TextView txtDevTitle, TextView txtErrorMsg, TextView txtErrorTitle, TextView txtSuccessMsg,
        TextView txtVersionDetail, TextView txtVersionInfo, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.barrier4 = barrier4;
        this.btnDone = btnDone;
        this.btnUpdate = btnUpdate;
        this.errorGroup = errorGroup;
        this.frameGuideLine = frameGuideLine;
        this.frameRightGuideLine = frameRightGuideLine;
        this.grpDetailInfo = grpDetailInfo;
        this.imgError = imgError;
        this.leftGuideLine = leftGuideLine;
        this.rightGuideLine = rightGuideLine;
        this.successGroup = successGroup;
        this.textView5 = textView5;
        this.txtDevFwInfo = txtDevFwInfo;
        this.txtDevTitle = txtDevTitle;
        this.txtErrorMsg = txtErrorMsg;
        this.txtErrorTitle = txtErrorTitle;
        this.txtSuccessMsg = txtSuccessMsg;
        this.txtVersionDetail = txtVersionDetail;
        this.txtVersionInfo = txtVersionInfo;
        this.view5 = view5;
    }

    /**
     * Delegates to the four-argument overload with a null component; the getDefaultComponent()
     * result is not used.
     */
    @NonNull
    public static FragmentDevInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates R.layout.fragment_dev_information into root, attaching it only when attachToRoot is
     * true, and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentDevInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (FragmentDevInformationBinding) ViewDataBinding.inflateInternal(inflater, R
                .layout.fragment_dev_information, root, attachToRoot, component);
    }

    /**
     * inflate(inflater, null) resolves to the two-argument component overload, because the
     * ViewGroup overload needs three arguments. The layout is therefore inflated with no parent,
     * attachToRoot false and a null component.
     */
    @NonNull
    public static FragmentDevInformationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentDevInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDevInformationBinding) ViewDataBinding.inflateInternal(inflater, R
                .layout.fragment_dev_information, null, false, component);
    }

    /**
     * Binds an already inflated view by forwarding to bind(view, null).
     */
    @NonNull
    public static FragmentDevInformationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * ViewDataBinding.bind takes the component first, then the view and the layout id, which is
     * the reverse of this method's parameter order; the returned binding is cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentDevInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDevInformationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dev_information);
    }
}
