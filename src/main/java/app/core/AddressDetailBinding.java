/*
 * Data-binding holder for an address detail screen. It keeps one final reference per view in the
 * layout, and each static entry point ends in either ViewDataBinding.inflateInternal or the
 * framework bind call, using the layout id LayoutIds2.temp. Overloads without a component argument
 * call DataBindingUtil.getDefaultComponent and then delegate with a null component. Because the
 * class is abstract, the object returned is whatever concrete binding the data-binding framework
 * maps to that layout id, cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddressDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activeBrightLayout;

    /**
     * Binding of the included app bar layout, so its views are reached through this nested object
     * rather than directly.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final CardView btnSave;

    @NonNull
    public final ConstraintLayout childConstraintLayout;

    @NonNull
    public final CardView editCardView;

    @NonNull
    public final TextView editIcon;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so the
     * address card views can be shown or hidden together.
     */
    @NonNull
    public final Group groupCardAddress;

    /**
     * Same group mechanism as above, covering the views of the empty message.
     */
    @NonNull
    public final Group groupEmptyMsg;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextView tvxDetail;

    @NonNull
    public final TextView txtEdit;

    @NonNull
    public final TextView txtInstallationGuide;

    @NonNull
    public final TextView txtSelectedStateZip;

    @NonNull
    public final TextView txtSelectedTitle;

    @NonNull
    public final TextView txtTittle;

    @NonNull
    public final ConstraintLayout viewLayoutAddress;

    /**
     * Each view reference is assigned once here and never reassigned. _localFieldCount is passed
     * to the superclass, which uses it to size its tracking of observable fields.
     */
    protected AddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout activeBrightLayout, AppBarBinding appBar, Guideline bottomGuideline, CardView btnSave, ConstraintLayout childConstraintLayout, CardView editCardView, TextView editIcon, Group groupCardAddress, Group groupEmptyMsg, ImageView imgIcon, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline, TextView tvxDetail, TextView txtEdit, TextView txtInstallationGuide, TextView txtSelectedStateZip, TextView txtSelectedTitle, TextView txtTittle, ConstraintLayout viewLayoutAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeBrightLayout = activeBrightLayout;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnSave = btnSave;
        this.childConstraintLayout = childConstraintLayout;
        this.editCardView = editCardView;
        this.editIcon = editIcon;
        this.groupCardAddress = groupCardAddress;
        this.groupEmptyMsg = groupEmptyMsg;
        this.imgIcon = imgIcon;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.tvxDetail = tvxDetail;
        this.txtEdit = txtEdit;
        this.txtInstallationGuide = txtInstallationGuide;
        this.txtSelectedStateZip = txtSelectedStateZip;
        this.txtSelectedTitle = txtSelectedTitle;
        this.txtTittle = txtTittle;
        this.viewLayoutAddress = viewLayoutAddress;
    }

    @NonNull
    public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but null is what goes to the four-argument overload
        // and on to inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters. The cast holds because inflateInternal builds the
        // binding registered for this layout id.
        return (AddressDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.temp, root, attachToRoot, component);
    }

    @NonNull
    public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root view gets no layout parameters from a
        // container until the caller adds it to one.
        return (AddressDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.temp, null, false, component);
    }

    public static AddressDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AddressDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of the LayoutIds2.temp layout, or the framework
        // cannot produce a binding of this type.
        return (AddressDetailBinding)bind(component, view, LayoutIds2.temp);
    }
}
