package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code fragment_customer_consent} layout resource.
 *
 * <p>This class provides direct access to the views defined in the layout file,
 * eliminating the need for {@code findViewById()} calls.
 */
public final class ContactFormBinding implements ViewBinding {

    /**
     * The root view.
     *
     * <p>This view is the root of the layout hierarchy and is returned by
     * {@link #getRoot()} and the {@link RootProvider#getRoot()} interface method.
     */
    private final ConstraintLayout rootView;

    /**
     * A {@link Guideline} for the {@code bottomGuideline} view.
     */
    public final Guideline bottomGuideline;

    /**
     * A {@link MaterialButton} for the {@code btnContinue} view.
     */
    public final MaterialButton btnContinue;

    /**
     * A {@link ConstraintLayout} for the {@code constraintLayout3} view.
     */
    public final ConstraintLayout constraintLayout3;

    /**
     * A {@link TextInputEditText} for the {@code edtEmail} view.
     */
    public final TextInputEditText edtEmail;

    /**
     * A {@link TextInputEditText} for the {@code edtFirstName} view.
     */
    public final TextInputEditText edtFirstName;

    /**
     * A {@link TextInputEditText} for the {@code edtLastName} view.
     */
    public final TextInputEditText edtLastName;

    /**
     * A {@link TextInputEditText} for the {@code edtPhone} view.
     */
    public final TextInputEditText edtPhone;

    /**
     * A {@link Group} for the {@code grpContactInfo} view.
     */
    public final Group grpContactInfo;

    /**
     * An {@link AppCompatImageView} for the {@code imgBack} view.
     */
    public final AppCompatImageView imgBack;

    /**
     * An {@link ImageView} for the {@code imgTick} view.
     */
    public final ImageView imgTick;

    /**
     * A {@link TextInputLayout} for the {@code inputEmail} view.
     */
    public final TextInputLayout inputEmail;

    /**
     * A {@link TextInputLayout} for the {@code inputFirstName} view.
     */
    public final TextInputLayout inputFirstName;

    /**
     * A {@link TextInputLayout} for the {@code inputLastName} view.
     */
    public final TextInputLayout inputLastName;

    /**
     * A {@link TextInputLayout} for the {@code inputPhoneValidation} view.
     */
    public final TextInputLayout inputPhoneValidation;

    /**
     * A {@link Guideline} for the {@code leftGuideline} view.
     */
    public final Guideline leftGuideline;

    /**
     * A {@link Guideline} for the {@code rightGuideline} view.
     */
    public final Guideline rightGuideline;

    /**
     * A {@link Guideline} for the {@code topGuideline} view.
     */
    public final Guideline topGuideline;

    /**
     * A {@link TextView} for the {@code tvContactInfo} view.
     */
    public final TextView tvContactInfo;

    /**
     * A {@link TextView} for the {@code tvTitle} view.
     */
    public final TextView tvTitle;

    /**
     * A {@link TextView} for the {@code tvTitleDescription} view.
     */
    public final TextView tvTitleDescription;

    /**
     * Private constructor used by the binding factory methods.
     *
     * @param rootView
     *        The root {@link ConstraintLayout} of this binding.
     * @param bottomGuideline
     *        The {@code bottomGuideline} view.
     * @param btnContinue
     *        The {@code btnContinue} view.
     * @param constraintLayout3
     *        The {@code constraintLayout3} view.
     * @param edtEmail
     *        The {@code edtEmail} view.
     * @param edtFirstName
     *        The {@code edtFirstName} view.
     * @param edtLastName
     *        The {@code edtLastName} view.
     * @param edtPhone
     *        The {@code edtPhone} view.
     * @param grpContactInfo
     *        The {@code grpContactInfo} view.
     * @param imgBack
     *        The {@code imgBack} view.
     * @param imgTick
     *        The {@code imgTick} view.
     * @param inputEmail
     *        The {@code inputEmail} view.
     * @param inputFirstName
     *        The {@code inputFirstName} view.
     * @param inputLastName
     *        The {@code inputLastName} view.
     * @param inputPhoneValidation
     *        The {@code inputPhoneValidation} view.
     * @param leftGuideline
     *        The {@code leftGuideline} view.
     * @param rightGuideline
     *        The {@code rightGuideline} view.
     * @param topGuideline
     *        The {@code topGuideline} view.
     * @param tvContactInfo
     *        The {@code tvContactInfo} view.
     * @param tvTitle
     *        The {@code tvTitle} view.
     * @param tvTitleDescription
     *        The {@code tvTitleDescription} view.
     */
    private ContactFormBinding(final ConstraintLayout rootView, final Guideline bottomGuideline,
            final MaterialButton btnContinue, final ConstraintLayout constraintLayout3,
            final TextInputEditText edtEmail, final TextInputEditText edtFirstName,
            final TextInputEditText edtLastName, final TextInputEditText edtPhone,
            final Group grpContactInfo, final AppCompatImageView imgBack,
            final ImageView imgTick, final TextInputLayout inputEmail,
            final TextInputLayout inputFirstName, final TextInputLayout inputLastName,
            final TextInputLayout inputPhoneValidation, final Guideline leftGuideline,
            final Guideline rightGuideline, final Guideline topGuideline,
            final TextView tvContactInfo, final TextView tvTitle,
            final TextView tvTitleDescription) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnContinue = btnContinue;
        this.constraintLayout3 = constraintLayout3;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPhone = edtPhone;
        this.grpContactInfo = grpContactInfo;
        this.imgBack = imgBack;
        this.imgTick = imgTick;
        this.inputEmail = inputEmail;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputPhoneValidation = inputPhoneValidation;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvContactInfo = tvContactInfo;
        this.tvTitle = tvTitle;
        this.tvTitleDescription = tvTitleDescription;
    }

    /**
     * Returns the root view of this binding's layout hierarchy.
     *
     * @return The layout's root {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a new binding by inflating the {@code fragment_customer_consent} layout.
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
    public static ContactFormBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root gets no LayoutParams from a container, so its layout_
        // attributes have no effect until it is added to one.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Creates a new binding by inflating the {@code fragment_customer_consent} layout.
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
    public static ContactFormBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates the fragment_customer_consent layout; the layout name differs from this class
        // name. attachToParent is always false, so the inflater returns the ConstraintLayout root
        // itself and not the parent. The parent, when given, only supplies LayoutParams.
        final View rootView = layoutInflater.inflate(LayoutIds2.fragment_customer_consent,
            parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws
        // NullPointerException. Attaching happens before binding, so a missing view still leaves
        // the root added to the parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ContactFormBinding.bind(rootView);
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
    public static ContactFormBinding bind(@NonNull final View rootView) {
        // Always set just before each lookup, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw at the end. Only a
        // hierarchy containing all twenty required descendants reaches the constructor.
        missingId: {
            id = ResourceIds2.bottomGuideline;
            // Lookups run in field order, so when several views are missing, the first one in this
            // order is reported. Guidelines and the Group are required here like any other view,
            // even though they draw nothing.
            final Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.btnContinue;
            final MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // The root view itself is the constraintLayout3 view.
            final ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;

            // constraintLayout3 needs no lookup because it is the root. A root that is not a
            // ConstraintLayout has already failed the cast with ClassCastException, before any
            // later ID is checked.
            id = ResourceIds2.edtEmail;
            final TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = ResourceIds2.edtFirstName;
            final TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = ResourceIds2.edtLastName;
            final TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtLastName == null) {
                break missingId;
            }

            id = ResourceIds2.edtPhone;
            final TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = ResourceIds2.grpContactInfo;
            final Group grpContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (grpContactInfo == null) {
                break missingId;
            }

            id = ResourceIds2.imgBack;
            final AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ResourceIds2.imgTick;
            final ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }

            id = ResourceIds2.inputEmail;
            final TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = ResourceIds2.inputFirstName;
            final TextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
            if (inputFirstName == null) {
                break missingId;
            }

            id = ResourceIds2.inputLastName;
            final TextInputLayout inputLastName = ViewBindings.findChildViewById(rootView, id);
            if (inputLastName == null) {
                break missingId;
            }

            id = ResourceIds2.inputPhoneValidation;
            // The declared type must match the view in the layout. A view with this ID but of
            // another class fails with ClassCastException, not with the missing-view exception.
            final TextInputLayout inputPhoneValidation = ViewBindings.findChildViewById(rootView,
                id);
            if (inputPhoneValidation == null) {
                break missingId;
            }

            id = ResourceIds2.leftGuideline;
            final Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.rightGuideline;
            final Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.topGuideline;
            final Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.tvContactInfo;
            final TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvContactInfo == null) {
                break missingId;
            }

            id = ResourceIds2.tvTitle;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds2.tvTitleDescription;
            final TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDescription == null) {
                break missingId;
            }

            // rootView and constraintLayout3 are the same object, so getRoot() and
            // constraintLayout3 always refer to one view. Constructor arguments must stay in the
            // same order as the parameter list, because several neighbors share a type and a swap
            // would still compile.
            return new ContactFormBinding((ConstraintLayout) rootView, bottomGuideline,
                btnContinue, constraintLayout3, edtEmail, edtFirstName, edtLastName, edtPhone,
                grpContactInfo, imgBack, imgTick, inputEmail, inputFirstName, inputLastName,
                inputPhoneValidation, leftGuideline, rightGuideline, topGuideline, tvContactInfo,
                tvTitle, tvTitleDescription);
        }
        // Reached only through a break. The ID's full resource name goes into the message so that
        // the missing view can be identified from the exception alone.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
