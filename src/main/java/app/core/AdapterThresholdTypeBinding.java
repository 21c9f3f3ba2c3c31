package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code adapter_threshold_type} layout resource.
 *
 * <p>This class provides direct access to the views defined in the layout file,
 * eliminating the need for {@code findViewById()} calls.
 */
public final class AdapterThresholdTypeBinding implements ViewBinding {

    /**
     * The root view.
     *
     * <p>This view is the root of the layout hierarchy and is returned by
     * {@link #getRoot()} and the {@link RootProvider#getRoot()} interface method.
     */
    private final MaterialCardView rootView;

    /**
     * A {@link MaterialButton} for the {@code btnChangeSettings} view.
     */
    public final MaterialButton btnChangeSettings;

    /**
     * A {@link MaterialCardView} for the {@code cardThreshold} view.
     */
    public final MaterialCardView cardThreshold;

    /**
     * An {@link AppCompatImageView} for the {@code ivHelp} view.
     */
    public final AppCompatImageView ivHelp;

    /**
     * An {@link AppCompatImageView} for the {@code ivIcon} view.
     */
    public final AppCompatImageView ivIcon;

    /**
     * A {@link MaterialRadioButton} for the {@code rdIsSelected} view.
     */
    public final MaterialRadioButton rdIsSelected;

    /**
     * A {@link TextView} for the {@code tvContent} view.
     */
    public final TextView tvContent;

    /**
     * A {@link TextView} for the {@code tvTitle} view.
     */
    public final TextView tvTitle;

    /**
     * Private constructor used by the binding factory methods.
     *
     * @param rootView
     *        The root {@link MaterialCardView} of this binding.
     * @param btnChangeSettings
     *        The {@code btnChangeSettings} view.
     * @param cardThreshold
     *        The {@code cardThreshold} view.
     * @param ivHelp
     *        The {@code ivHelp} view.
     * @param ivIcon
     *        The {@code ivIcon} view.
     * @param rdIsSelected
     *        The {@code rdIsSelected} view.
     * @param tvContent
     *        The {@code tvContent} view.
     * @param tvTitle
     *        The {@code tvTitle} view.
     */
    private AdapterThresholdTypeBinding(final MaterialCardView rootView,
            final MaterialButton btnChangeSettings, final MaterialCardView cardThreshold,
            final AppCompatImageView ivHelp, final AppCompatImageView ivIcon,
            final MaterialRadioButton rdIsSelected, final TextView tvContent,
            final TextView tvTitle) {
        this.rootView = rootView;
        this.btnChangeSettings = btnChangeSettings;
        this.cardThreshold = cardThreshold;
        this.ivHelp = ivHelp;
        this.ivIcon = ivIcon;
        this.rdIsSelected = rdIsSelected;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view of this binding's layout hierarchy.
     *
     * @return The layout's root {@link MaterialCardView}.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Creates a new binding by inflating the {@code adapter_threshold_type} layout.
     *
     * <p>This method inflates the layout file and binds its views to this
     * binding's fields.
     *
     * @param layoutInflater
     *        The {@link LayoutInflater} used to inflate the layout.
     *
     * @return The newly created binding.
     */
    @NonNull
    public static AdapterThresholdTypeBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root gets no LayoutParams from a container, so its layout_
        // attributes have no effect until it is added to one.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Creates a new binding by inflating the {@code adapter_threshold_type} layout.
     *
     * <p>This method optionally attaches the inflated view to the provided parent.
     *
     * @param layoutInflater
     *        The {@link LayoutInflater} used to inflate the layout.
     * @param parent
     *        The parent view to attach the layout to.
     *        <b>Note:</b> This is only used to create the correct
     *        {@link android.view.ViewGroup.LayoutParams LayoutParams}
     *        for the inflated layout, unless {@code attachToParent} is true.
     *        In that case, the inflated view is attached to the {@code parent}.
     * @param attachToParent
     *        Whether the inflated layout should be attached to the parent.
     *
     * @return The newly created binding.
     */
    @NonNull
    public static AdapterThresholdTypeBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always called with attachToParent false, so it returns the inflated card
        // itself and not the parent; the parent, when given, only supplies LayoutParams. Attaching
        // is done separately below so that bind() always receives the layout's own root.
        final View rootView = layoutInflater.inflate(LayoutIds3.adapter_threshold_type, parent,
            false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return AdapterThresholdTypeBinding.bind(rootView);
    }

    /**
     * Binds a pre-inflated view hierarchy to a new binding instance.
     *
     * @param rootView
     *        The root {@link View} of the inflated layout.
     *
     * @return The newly bound binding.
     *
     * @throws NullPointerException
     *         If a required view is missing from the provided hierarchy.
     */
    @NonNull
    @SuppressWarnings({ "ConstantConditions", "deprecation" })
    public static AdapterThresholdTypeBinding bind(@NonNull final View rootView) {
        // Holds the ID of the most recent lookup, so that when a lookup fails the code after the
        // block can name the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw at the end; only a
        // hierarchy with every required view reaches the return.
        missingId: {
            id = ResourceIds3.btnChangeSettings;
            // Lookups run in field order, so when several views are missing, the first one in this
            // order is the one reported.
            final MaterialButton btnChangeSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeSettings == null) {
                break missingId;
            }

            // The root view itself is the cardThreshold view.
            final MaterialCardView cardThreshold = (MaterialCardView) rootView;

            // The root needs no lookup because it is cardThreshold; a root that is not a
            // MaterialCardView has already failed the cast with ClassCastException.
            id = ResourceIds3.ivHelp;
            final AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = ResourceIds3.ivIcon;
            final AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ResourceIds3.rdIsSelected;
            final MaterialRadioButton rdIsSelected = ViewBindings.findChildViewById(rootView, id);
            if (rdIsSelected == null) {
                break missingId;
            }

            id = ResourceIds3.tvContent;
            final TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds3.tvTitle;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and cardThreshold are the same object, so getRoot() and cardThreshold
            // always return the same card.
            return new AdapterThresholdTypeBinding((MaterialCardView) rootView,
                btnChangeSettings, cardThreshold, ivHelp, ivIcon, rdIsSelected, tvContent,
                tvTitle);
        }
        // Reached only through a break, so id is the view that was not found; its full resource
        // name goes into the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
