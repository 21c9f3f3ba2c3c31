/*
 * Binds the views of the changepicture_mini_split_content layout: a card, a change-picture button,
 * an image, two radio buttons, a segmented group and two text views. inflate creates the tree and
 * passes its root to bind. bind finds each required view by id in a fixed order and builds the
 * holder only when all eight are present; otherwise it throws, naming the first absent view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.smart.app.core.utils.SegmentedGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holder whose fields never change; every public field is non-null in any instance that bind
 * returns.
 */
public final class ChangePictureContentBinding2 implements ViewBinding {
    public final CardView cbbottomwifi;
    public final ImageButton iBtnChangePicture;
    public final ImageView ivimage;
    public final RadioButton rBtnCustom;
    public final RadioButton rBtnDefault;
    public final SegmentedGroup sgImageType;
    /**
     * Kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView tvText;
    public final TextView txtLoggedIn;

    private ChangePictureContentBinding2(ConstraintLayout rootView, CardView cbbottomwifi, ImageButton iBtnChangePicture, ImageView ivimage, RadioButton rBtnCustom, RadioButton rBtnDefault, SegmentedGroup sgImageType, TextView tvText, TextView txtLoggedIn) {
        this.rootView = rootView;
        this.cbbottomwifi = cbbottomwifi;
        this.iBtnChangePicture = iBtnChangePicture;
        this.ivimage = ivimage;
        this.rBtnCustom = rBtnCustom;
        this.rBtnDefault = rBtnDefault;
        this.sgImageType = sgImageType;
        this.tvText = tvText;
        this.txtLoggedIn = txtLoggedIn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ChangePictureContentBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflation itself never attaches,
     * leaving that to the addView call, so bind always receives the inflated root.
     */
    public static ChangePictureContentBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.changepicture_mini_split_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only after all lookups pass, so a root of another type
     * fails on the first missing view if one is absent, and otherwise with ClassCastException at
     * construction.
     */
    public static ChangePictureContentBinding2 bind(View rootView) {
        // id always holds the id of the lookup in progress, which the thrown message reports if
        // that lookup returns null.
        int id = ViewIds3.cbbottomwifi;
        CardView cbbottomwifi = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cbbottomwifi != null) {
            id = ViewIds3.iBtnChangePicture;
            ImageButton iBtnChangePicture = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (iBtnChangePicture != null) {
                id = ViewIds3.ivimage;
                ImageView ivimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivimage != null) {
                    // The resource ids use underscores (rBtn_Custom, rBtn_default, sg_ImageType)
                    // while the fields do not, so renaming a field does not affect the lookup.
                    id = ViewIds3.rBtn_Custom;
                    RadioButton rBtnCustom = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (rBtnCustom != null) {
                        id = ViewIds3.rBtn_default;
                        RadioButton rBtnDefault = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (rBtnDefault != null) {
                            id = ViewIds3.sg_ImageType;
                            SegmentedGroup sgImageType = (SegmentedGroup) ViewBindings.findChildViewById(rootView, id);
                            if (sgImageType != null) {
                                id = ViewIds3.tvText;
                                TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvText != null) {
                                    id = ViewIds3.txtLoggedIn;
                                    TextView txtLoggedIn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtLoggedIn != null) {
                                        return new ChangePictureContentBinding2((ConstraintLayout) rootView, cbbottomwifi, iBtnChangePicture, ivimage, rBtnCustom, rBtnDefault, sgImageType, tvText, txtLoggedIn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName converts the stored id to its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
