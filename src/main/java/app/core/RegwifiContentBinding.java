/*
 * Abstract data-binding base for the regwifi_content layout, holding final, non-null references to
 * its buttons, Wi-Fi network spinner, password field and progress views. The constructor copies
 * the located views into fields and passes the root and local field count up to ViewDataBinding.
 * All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.regwifi_content, with the result cast to this type. The
 * overloads without a component argument fetch the default component, ignore it, and pass null
 * onward.
 */
package app.core;

import android.view.ViewGroup;

import com.brinono.app.cielohome.R;

public abstract class RegwifiContentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View ViewCenter;

    @androidx.annotation.NonNull
    public final com.brinono.app.cielohome.uiviews.animatedbutton.CircularProgressButton btnManuallyConnect;

    @androidx.annotation.NonNull
    public final android.widget.Button btnNext;

    @androidx.annotation.NonNull
    public final com.brinono.app.cielohome.uiviews.animatedbutton.CircularProgressButton btnOpenWifiSettings;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar circleProgressBar;

    /**
     * tilWifiPassword is the TextInputLayout wrapper, while the typed text lives in this edit
     * text, so reads go through this field.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText etWifiPassword;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llmanuallyConnect;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton needHelp;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlConfiguringDialog;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilWifiPassword;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvProgressMessage;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTopText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout wifiListDialog;

    @androidx.annotation.NonNull
    public final android.widget.Spinner wifiNetworks;

    /**
     * Every argument is stored unchanged in the same-named field. Arguments of the same type (the
     * two CircularProgressButtons, the two LinearLayouts, the two TextViews) can be swapped
     * without a compile error, so their order must match the caller's.
     */
    protected RegwifiContentBinding(
            Object bindingComponent,
            android.view.View root0,
            int localFieldCount,
            android.view.View ViewCenter,
            com.brinono.app.cielohome.uiviews.animatedbutton.CircularProgressButton btnManuallyConnect,
            android.widget.Button btnNext,
            com.brinono.app.cielohome.uiviews.animatedbutton.CircularProgressButton btnOpenWifiSettings,
            android.widget.ProgressBar circleProgressBar,
            com.google.android.material.textfield.TextInputEditText etWifiPassword,
            android.widget.LinearLayout llmanuallyConnect,
            android.widget.ImageButton needHelp,
            android.widget.RelativeLayout rlConfiguringDialog,
            com.google.android.material.textfield.TextInputLayout tilWifiPassword,
            android.widget.TextView tvProgressMessage,
            android.widget.TextView tvTopText,
            android.widget.LinearLayout wifiListDialog,
            android.widget.Spinner wifiNetworks
    ) {
        // Hands the root view and the observed-field count to ViewDataBinding, which owns the
        // rebinding machinery.
        super(bindingComponent, root0, localFieldCount);
        this.ViewCenter = ViewCenter;
        this.btnManuallyConnect = btnManuallyConnect;
        this.btnNext = btnNext;
        this.btnOpenWifiSettings = btnOpenWifiSettings;
        this.circleProgressBar = circleProgressBar;
        this.etWifiPassword = etWifiPassword;
        this.llmanuallyConnect = llmanuallyConnect;
        this.needHelp = needHelp;
        this.rlConfiguringDialog = rlConfiguringDialog;
        this.tilWifiPassword = tilWifiPassword;
        this.tvProgressMessage = tvProgressMessage;
        this.tvTopText = tvTopText;
        this.wifiListDialog = wifiListDialog;
        this.wifiNetworks = wifiNetworks;
    }

    @androidx.annotation.NonNull
    public static app.core.RegwifiContentBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The returned component is never used; the four-argument overload is called with null.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static app.core.RegwifiContentBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent
    ) {
        // Inflates regwifi_content and attaches it to root only if attachToRoot is set; the result
        // is cast on the assumption that the library's binding for this layout extends this class.
        return (RegwifiContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.regwifi_content, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static app.core.RegwifiContentBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater
    ) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null second argument selects the (LayoutInflater, Object) overload, so no parent and
        // no component are used.
        return inflate(inflater, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static app.core.RegwifiContentBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent
    ) {
        // Parent is null and attachToRoot is false, so the returned root is not in any hierarchy
        // until the caller adds it.
        return (RegwifiContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.regwifi_content, null, false, bindingComponent);
    }

    public static app.core.RegwifiContentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Same pattern as inflate: the default component is discarded and null is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static app.core.RegwifiContentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view tree inflated from regwifi_content, without inflating anything
        // new.
        return (RegwifiContentBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.regwifi_content);
    }

}
