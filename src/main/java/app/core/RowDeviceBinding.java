/*
 * Declares the binding for the row_device layout: typed fields for its containers, image views,
 * progress bar, detail text and three included layouts, which concrete subclasses fill through the
 * protected constructor. Every static inflate and bind method funnels into the deprecated
 * component-taking versions with a null component. Those call the ViewDataBinding helpers with
 * R.layout.row_device and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.cielohome.R;

public abstract class RowDeviceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout basicEnvSettings;
    @NonNull
    public final ConstraintLayout configureThermostatInfo;
    @NonNull
    public final ConstraintLayout containerMode;
    /**
     * These are nested bindings for included layouts, and their views are reached through these
     * objects rather than directly on this class.
     */
    @NonNull
    public final DevBasicInfoBinding envDevice;
    @NonNull
    public final DeviceHeaderRowBinding headerLayout;
    @NonNull
    public final ImageView imgMode;
    @NonNull
    public final AppCompatImageView imgSetting;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final CardView rltParent;
    @NonNull
    public final ConstraintLayout spContainers;
    @NonNull
    public final IncDecSpVerticalBinding spSettings;
    @NonNull
    public final TextView tvDetailMsg;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected RowDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout basicEnvSettings
        , ConstraintLayout configureThermostatInfo
        , ConstraintLayout containerMode
        , DevBasicInfoBinding envDevice
        , DeviceHeaderRowBinding headerLayout
        , ImageView imgMode
        , AppCompatImageView imgSetting
        , ProgressBar loadingBar
        , ConstraintLayout mainConstraintLayout
        , CardView rltParent
        , ConstraintLayout spContainers
        , IncDecSpVerticalBinding spSettings
        , TextView tvDetailMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicEnvSettings = basicEnvSettings;
        this.configureThermostatInfo = configureThermostatInfo;
        this.containerMode = containerMode;
        this.envDevice = envDevice;
        this.headerLayout = headerLayout;
        this.imgMode = imgMode;
        this.imgSetting = imgSetting;
        this.loadingBar = loadingBar;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rltParent = rltParent;
        this.spContainers = spContainers;
        this.spSettings = spSettings;
        this.tvDetailMsg = tvDetailMsg;
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // The returned default component is not used, and null is passed on as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static RowDeviceBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root and attach false, the row is inflated detached and its root layout params
        // are not resolved.
        return (RowDeviceBinding)inflateInternal(inflater, R.layout.row_device, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root.
        return (RowDeviceBinding)inflateInternal(inflater, R.layout.row_device, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RowDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view as a row_device root, and the cast expects the returned binding to be a
        // RowDeviceBinding subclass.
        return (RowDeviceBinding)bind(component, view, R.layout.row_device);
    }

}
