/*
 * Holds typed references to the views of the fragment_edge_wifi_info_screen layout so callers
 * reach them without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required child by ID in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws an exception that names the first missing ID.
 * The private constructor just stores the results, and getRoot returns the top ConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can fetch the root view. Every field is final and
 * assigned once in the constructor, so a binding never switches to a different view tree after it
 * is created.
 */
public final class WifiInfoScreenBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout. bind casts the root it receives to ConstraintLayout,
     * so a root of another type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;
    /**
     * Guidelines only position other views inside a ConstraintLayout, yet bind still treats each
     * one as required and throws if it is absent.
     */
    public final Guideline bottomGuideline;
    /**
     * The public final view fields are read directly; there are no getters, and the references
     * cannot be reassigned after construction.
     */
    public final MaterialButton btnNext;
    /**
     * bind casts these views to the exact Material types, so swapping one for a plain widget in
     * the layout makes binding fail with ClassCastException.
     */
    public final MaterialCardView cardPermissions;
    public final MaterialCardView cardSupport;
    /**
     * ConstraintLayout containers nested below the root. They are separate objects from rootView,
     * even though the type is the same.
     */
    public final ConstraintLayout cllSupport;
    public final ConstraintLayout cllSupportEquiment;
    public final MaterialDivider divider;
    /**
     * ConstraintLayout Group views change the visibility of the views they reference together.
     * bind requires both groups like any other child.
     */
    public final Group groupEquipmentType;
    public final Group grpSupport;
    /**
     * Declared as AppCompatImageView, so the inflated views for these IDs must be that class or a
     * subclass, or the cast in bind throws.
     */
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgSupport;
    public final AppCompatImageView imgSupportEquipment;
    public final AppCompatImageView ivPhone;
    public final AppCompatImageView ivPhoneEquipment;
    public final Guideline leftGuideline;
    /**
     * Typed as TextView, so any TextView subclass the layout produces for these IDs also passes
     * the cast in bind.
     */
    public final TextView needHelp;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;
    public final TextView tvGotoWifi;
    public final TextView tvHeading;
    public final TextView tvOne;
    public final TextView tvSelectChangeWifi;
    public final TextView tvSupport;
    public final TextView tvSupportDetail;
    public final TextView tvSupportDetailEquipment;
    public final TextView tvSupportEquipment;
    public final TextView tvSupportHours;
    public final TextView tvSupportHoursEquipment;
    public final TextView tvTitle;
    public final TextView tvTitleThermostatDesc;
    public final TextView tvTwo;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null. The constructor does no checks of its own and stores the arguments in the same
     * order as the field list.
     */
    private WifiInfoScreenBinding(ConstraintLayout rootView, Guideline bottomGuideline, MaterialButton btnNext, MaterialCardView cardPermissions, MaterialCardView cardSupport, ConstraintLayout cllSupport, ConstraintLayout cllSupportEquiment, MaterialDivider divider, Group groupEquipmentType, Group grpSupport, AppCompatImageView imgBack, AppCompatImageView imgSupport, AppCompatImageView imgSupportEquipment, AppCompatImageView ivPhone, AppCompatImageView ivPhoneEquipment, Guideline leftGuideline, TextView needHelp, Guideline rightGuideline, Guideline topGuideline, TextView tvGotoWifi, TextView tvHeading, TextView tvOne, TextView tvSelectChangeWifi, TextView tvSupport, TextView tvSupportDetail, TextView tvSupportDetailEquipment, TextView tvSupportEquipment, TextView tvSupportHours, TextView tvSupportHoursEquipment, TextView tvTitle, TextView tvTitleThermostatDesc, TextView tvTwo) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardPermissions = cardPermissions;
        this.cardSupport = cardSupport;
        this.cllSupport = cllSupport;
        this.cllSupportEquiment = cllSupportEquiment;
        this.divider = divider;
        this.groupEquipmentType = groupEquipmentType;
        this.grpSupport = grpSupport;
        this.imgBack = imgBack;
        this.imgSupport = imgSupport;
        this.imgSupportEquipment = imgSupportEquipment;
        this.ivPhone = ivPhone;
        this.ivPhoneEquipment = ivPhoneEquipment;
        this.leftGuideline = leftGuideline;
        this.needHelp = needHelp;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvGotoWifi = tvGotoWifi;
        this.tvHeading = tvHeading;
        this.tvOne = tvOne;
        this.tvSelectChangeWifi = tvSelectChangeWifi;
        this.tvSupport = tvSupport;
        this.tvSupportDetail = tvSupportDetail;
        this.tvSupportDetailEquipment = tvSupportDetailEquipment;
        this.tvSupportEquipment = tvSupportEquipment;
        this.tvSupportHours = tvSupportHours;
        this.tvSupportHoursEquipment = tvSupportHoursEquipment;
        this.tvTitle = tvTitle;
        this.tvTitleThermostatDesc = tvTitleThermostatDesc;
        this.tvTwo = tvTwo;
    }

    /**
     * Returns the root that bind received. It is typed as ConstraintLayout so callers can use
     * constraint-specific APIs without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Standalone overload with no parent and no attachment. The caller is responsible for placing
     * getRoot() into a view hierarchy.
     */
    public static WifiInfoScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then adds the root by
     * hand. This way the parent can still supply layout params during inflation, while bind
     * receives the layout's own root and not the parent, which inflate would return if it
     * attached.
     */
    public static WifiInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edge_wifi_info_screen, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The one-argument overload avoids this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child with ViewBindings.findChildViewById, which searches below the root, and
     * casts it to its declared widget type. A view of the wrong type throws ClassCastException at
     * once. A missing view makes its null check fail, which skips every later lookup and falls
     * through to the exception at the end.
     */
    public static WifiInfoScreenBinding bind(View rootView) {
        // id always holds the ID currently being searched. Each step updates it before the lookup,
        // so on failure it names exactly the view that was missing. It starts at the first ID in
        // case the very first lookup fails.
        int id = R.id.bottomGuideline;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottomGuideline);
        if (bottomGuideline != null) {
            // Every step follows the same pattern: record the ID, search for the view, then go one
            // level deeper only if the result is non-null.
            id = R.id.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
            if (btnNext != null) {
                id = R.id.cardPermissions;
                MaterialCardView cardPermissions = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardPermissions);
                if (cardPermissions != null) {
                    id = R.id.cardSupport;
                    MaterialCardView cardSupport = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardSupport);
                    if (cardSupport != null) {
                        // Resource names mix underscores and camel case, and the field names
                        // convert underscores to camel case: cll_support becomes cllSupport, and
                        // tvSupportDetail_equipment becomes tvSupportDetailEquipment.
                        id = R.id.cll_support;
                        ConstraintLayout cllSupport = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cll_support);
                        if (cllSupport != null) {
                            id = R.id.cll_support_equiment;
                            ConstraintLayout cllSupportEquiment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cll_support_equiment);
                            if (cllSupportEquiment != null) {
                                // The lookup order follows the constructor's parameter order.
                                // Reordering it would not change the result, but it would change
                                // which ID is reported when several views are missing.
                                id = R.id.divider;
                                MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.divider);
                                if (divider != null) {
                                    // Example: if group_equipment_type is absent, id was just set
                                    // to it, the null check fails, and all later lookups are
                                    // skipped. The exception then names group_equipment_type, even
                                    // if views further down are also missing.
                                    id = R.id.group_equipment_type;
                                    Group groupEquipmentType = (Group) ViewBindings.findChildViewById(rootView, R.id.group_equipment_type);
                                    if (groupEquipmentType != null) {
                                        id = R.id.grp_support;
                                        Group grpSupport = (Group) ViewBindings.findChildViewById(rootView, R.id.grp_support);
                                        if (grpSupport != null) {
                                            id = R.id.imgBack;
                                            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
                                            if (imgBack != null) {
                                                id = R.id.imgSupport;
                                                AppCompatImageView imgSupport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSupport);
                                                if (imgSupport != null) {
                                                    id = R.id.imgSupport_equipment;
                                                    AppCompatImageView imgSupportEquipment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSupport_equipment);
                                                    if (imgSupportEquipment != null) {
                                                        // Paired views such as ivPhone and ivPhone_equipment
                                                        // are separate IDs with separate checks; finding one
                                                        // says nothing about the other.
                                                        id = R.id.ivPhone;
                                                        AppCompatImageView ivPhone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhone);
                                                        if (ivPhone != null) {
                                                            id = R.id.ivPhone_equipment;
                                                            AppCompatImageView ivPhoneEquipment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhone_equipment);
                                                            if (ivPhoneEquipment != null) {
                                                                id = R.id.leftGuideline;
                                                                // The four guidelines are looked up out of field
                                                                // order (bottom, then left, right, top) because the
                                                                // sequence follows resource name order, not position
                                                                // on screen.
                                                                Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.leftGuideline);
                                                                if (leftGuideline != null) {
                                                                    id = R.id.need_help;
                                                                    TextView needHelp = (TextView) ViewBindings.findChildViewById(rootView, R.id.need_help);
                                                                    if (needHelp != null) {
                                                                        id = R.id.rightGuideline;
                                                                        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.rightGuideline);
                                                                        if (rightGuideline != null) {
                                                                            id = R.id.topGuideline;
                                                                            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.topGuideline);
                                                                            if (topGuideline != null) {
                                                                                id = R.id.tvGotoWifi;
                                                                                TextView tvGotoWifi = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGotoWifi);
                                                                                if (tvGotoWifi != null) {
                                                                                    id = R.id.tvHeading;
                                                                                    TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeading);
                                                                                    if (tvHeading != null) {
                                                                                        id = R.id.tvOne;
                                                                                        TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOne);
                                                                                        if (tvOne != null) {
                                                                                            id = R.id.tvSelectChangeWifi;
                                                                                            TextView tvSelectChangeWifi = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectChangeWifi);
                                                                                            if (tvSelectChangeWifi != null) {
                                                                                                // The support text views form three pairs: base and
                                                                                                // _equipment variants of tvSupport, tvSupportDetail
                                                                                                // and tvSupportHours. Each of the six needs its own
                                                                                                // check.
                                                                                                id = R.id.tvSupport;
                                                                                                TextView tvSupport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSupport);
                                                                                                if (tvSupport != null) {
                                                                                                    id = R.id.tvSupportDetail;
                                                                                                    TextView tvSupportDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSupportDetail);
                                                                                                    if (tvSupportDetail != null) {
                                                                                                        id = R.id.tvSupportDetail_equipment;
                                                                                                        TextView tvSupportDetailEquipment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSupportDetail_equipment);
                                                                                                        if (tvSupportDetailEquipment != null) {
                                                                                                            id = R.id.tvSupport_equipment;
                                                                                                            TextView tvSupportEquipment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSupport_equipment);
                                                                                                            if (tvSupportEquipment != null) {
                                                                                                                id = R.id.tvSupportHours;
                                                                                                                TextView tvSupportHours = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSupportHours);
                                                                                                                if (tvSupportHours != null) {
                                                                                                                    id = R.id.tvSupportHours_equipment;
                                                                                                                    TextView tvSupportHoursEquipment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSupportHours_equipment);
                                                                                                                    if (tvSupportHoursEquipment != null) {
                                                                                                                        // At this depth, 28 of the 31 children have already
                                                                                                                        // been found. Only tvTitle, tvTitleThermostatDesc
                                                                                                                        // and tvTwo remain.
                                                                                                                        id = R.id.tvTitle;
                                                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                                                                        if (tvTitle != null) {
                                                                                                                            id = R.id.tvTitleThermostatDesc;
                                                                                                                            TextView tvTitleThermostatDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleThermostatDesc);
                                                                                                                            if (tvTitleThermostatDesc != null) {
                                                                                                                                // The last lookup. Success here is the only path to
                                                                                                                                // the constructor call below.
                                                                                                                                id = R.id.tvTwo;
                                                                                                                                TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwo);
                                                                                                                                if (tvTwo != null) {
                                                                                                                                    // Reached only after all 31 children were found.
                                                                                                                                    // rootView is cast to ConstraintLayout only here, so
                                                                                                                                    // a root of another type fails with
                                                                                                                                    // ClassCastException even though every child lookup
                                                                                                                                    // succeeded.
                                                                                                                                    return new WifiInfoScreenBinding((ConstraintLayout) rootView, bottomGuideline, btnNext, cardPermissions, cardSupport, cllSupport, cllSupportEquiment, divider, groupEquipmentType, grpSupport, imgBack, imgSupport, imgSupportEquipment, ivPhone, ivPhoneEquipment, leftGuideline, needHelp, rightGuideline, topGuideline, tvGotoWifi, tvHeading, tvOne, tvSelectChangeWifi, tvSupport, tvSupportDetail, tvSupportDetailEquipment, tvSupportEquipment, tvSupportHours, tvSupportHoursEquipment, tvTitle, tvTitleThermostatDesc, tvTwo);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns the numeric id into its
        // qualified resource name, so a missing tvTwo gives a message ending in id/tvTwo. The
        // exception type is NullPointerException, not an Android-specific error, so callers
        // catching it must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
