/*
 * Holds typed references to the views of an inflated bottom-sheet error layout whose root is a
 * CoordinatorLayout. Callers either inflate the layout through an inflate method, which then
 * delegates to bind, or call bind on an existing root view. bind looks up each required child by
 * id in a fixed order and builds the binding only when all twelve are found. The first missing
 * child aborts with a NullPointerException that names its resource, and getRoot hands the root
 * back to the caller.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorNoWifiLayoutBinding implements ViewBinding {
    /**
     * Like every public view field here, this is never null in a constructed binding, because bind
     * calls the constructor only after finding each child.
     */
    public final Guideline bottomGuideline;
    public final MaterialButton btnCancel;
    public final MaterialButton btnReconnect;
    public final MaterialButton btnTroubleShoot;
    public final BottomSheetDragHandleView dragHandle;
    public final AppCompatImageView imgErrorNoWifi;
    public final Guideline leftGuideline;
    public final LottieAnimationView lottieAnimation;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;
    public final TextView tvTitleError;
    public final TextView tvTitleErrorDescription;
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    private final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ErrorNoWifiLayoutBinding(CoordinatorLayout rootView, Guideline bottomGuideline, MaterialButton btnCancel, MaterialButton btnReconnect, MaterialButton btnTroubleShoot, BottomSheetDragHandleView dragHandle, AppCompatImageView imgErrorNoWifi, Guideline leftGuideline, LottieAnimationView lottieAnimation, Guideline rightGuideline, Guideline topGuideline, TextView tvTitleError, TextView tvTitleErrorDescription) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnCancel = btnCancel;
        this.btnReconnect = btnReconnect;
        this.btnTroubleShoot = btnTroubleShoot;
        this.dragHandle = dragHandle;
        this.imgErrorNoWifi = imgErrorNoWifi;
        this.leftGuideline = leftGuideline;
        this.lottieAnimation = lottieAnimation;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvTitleError = tvTitleError;
        this.tvTitleErrorDescription = tvTitleErrorDescription;
    }

    /**
     * Passes no parent, so the inflated root gets no parent layout params and is not attached
     * anywhere.
     */
    public static ErrorNoWifiLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorNoWifiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the view
        // by hand, so root stays the layout's own CoordinatorLayout rather than the parent. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.bm_device_ble_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ErrorNoWifiLayoutBinding bind(View rootView) {
        // Holds the resource id of the first child that could not be found, for use in the error
        // message.
        int id;
        // Lookups run in field order and stop at the first miss. For example, with btnCancel
        // present but btnReconnect missing, id becomes R.id.btnReconnect and the later views are
        // never looked up.
        Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, R.id.bottomGuideline);
        if (bottomGuideline != null) {
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel != null) {
                MaterialButton btnReconnect = ViewBindings.findChildViewById(rootView, R.id.btnReconnect);
                if (btnReconnect != null) {
                    MaterialButton btnTroubleShoot = ViewBindings.findChildViewById(rootView, R.id.btnTroubleShoot);
                    if (btnTroubleShoot != null) {
                        BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, R.id.drag_handle);
                        if (dragHandle != null) {
                            AppCompatImageView imgErrorNoWifi = ViewBindings.findChildViewById(rootView, R.id.img_error_no_wifi);
                            if (imgErrorNoWifi != null) {
                                Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.leftGuideline);
                                if (leftGuideline != null) {
                                    LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, R.id.lottie_animation);
                                    if (lottieAnimation != null) {
                                        Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.rightGuideline);
                                        if (rightGuideline != null) {
                                            Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.topGuideline);
                                            if (topGuideline != null) {
                                                TextView tvTitleError = ViewBindings.findChildViewById(rootView, R.id.tvTitleError);
                                                if (tvTitleError != null) {
                                                    TextView tvTitleErrorDescription = ViewBindings.findChildViewById(rootView, R.id.tvTitleErrorDescription);
                                                    if (tvTitleErrorDescription != null) {
                                                        // The cast assumes the layout root is a
                                                        // CoordinatorLayout; any other root type throws
                                                        // ClassCastException here.
                                                        return new ErrorNoWifiLayoutBinding((CoordinatorLayout) rootView, bottomGuideline, btnCancel, btnReconnect, btnTroubleShoot, dragHandle, imgErrorNoWifi, leftGuideline, lottieAnimation, rightGuideline, topGuideline, tvTitleError, tvTitleErrorDescription);
                                                    } else {
                                                        id = R.id.tvTitleErrorDescription;
                                                    }
                                                } else {
                                                    id = R.id.tvTitleError;
                                                }
                                            } else {
                                                id = R.id.topGuideline;
                                            }
                                        } else {
                                            id = R.id.rightGuideline;
                                        }
                                    } else {
                                        id = R.id.lottie_animation;
                                    }
                                } else {
                                    id = R.id.leftGuideline;
                                }
                            } else {
                                id = R.id.img_error_no_wifi;
                            }
                        } else {
                            id = R.id.drag_handle;
                        }
                    } else {
                        id = R.id.btnTroubleShoot;
                    }
                } else {
                    id = R.id.btnReconnect;
                }
            } else {
                id = R.id.btnCancel;
            }
        } else {
            id = R.id.bottomGuideline;
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same view that was passed to bind, already cast to CoordinatorLayout.
        return this.rootView;
    }
}
