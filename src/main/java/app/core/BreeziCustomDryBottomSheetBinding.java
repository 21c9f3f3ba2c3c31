/*
 * Builds a typed holder for the custom-dry bottom sheet's views. inflate expands the layout and
 * passes its root to bind. bind looks up twelve required children by id and constructs the holder
 * only if every one is found, so its public fields give direct access to those views. The root
 * must be a ConstraintLayout, and it serves both as getRoot() and as bottomSheetLayout. Lookups
 * run in a fixed order, and the first missing view ends binding with an exception naming its
 * resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BreeziCustomDryBottomSheetBinding implements ViewBinding {
    /**
     * Holds the same instance as bottomSheetLayout, because bind passes the root view for both.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout bottomSheetLayout;
    public final MaterialButton btnCancel;
    public final MaterialButton btnNext;
    public final MaterialCardView cardCustomDry;
    public final MaterialCardView cardSlider;
    public final Group grpHumidity;
    public final Slider sliderHumidity;
    public final MaterialSwitch swhEnabled;
    public final TextView tvCardSliderTitle;
    public final TextView tvContent;
    public final TextView tvHumidityPercentage;
    public final AppCompatTextView tvTYpe;
    public final TextView tvTitle;

    /**
     * Private, so instances only come from bind, which has already checked every view argument for
     * null.
     */
    private BreeziCustomDryBottomSheetBinding(ConstraintLayout rootView, ConstraintLayout bottomSheetLayout, MaterialButton btnCancel, MaterialButton btnNext, MaterialCardView cardCustomDry, MaterialCardView cardSlider, Group grpHumidity, Slider sliderHumidity, MaterialSwitch swhEnabled, TextView tvCardSliderTitle, TextView tvContent, TextView tvHumidityPercentage, AppCompatTextView tvTYpe, TextView tvTitle) {
        super();
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.cardCustomDry = cardCustomDry;
        this.cardSlider = cardSlider;
        this.grpHumidity = grpHumidity;
        this.sliderHumidity = sliderHumidity;
        this.swhEnabled = swhEnabled;
        this.tvCardSliderTitle = tvCardSliderTitle;
        this.tvContent = tvContent;
        this.tvHumidityPercentage = tvHumidityPercentage;
        this.tvTYpe = tvTYpe;
        this.tvTitle = tvTitle;
    }

    public static BreeziCustomDryBottomSheetBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // id always holds the id currently being looked up, so the throw at the end can name it.
        // For example, if btnCancel is found but btnNext is not, id still equals ViewIds.btnNext
        // when control falls out of the nested ifs.
        int id = ViewIds.btnCancel;
        // findChildViewById searches beneath view, not the root itself, and returns null when
        // nothing has this id. Each later lookup runs only if this one succeeded.
        MaterialButton cancelButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if(cancelButton != null) {
            id = ViewIds.btnNext;
            MaterialButton nextButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if(nextButton != null) {
                id = ViewIds.cardCustomDry;
                MaterialCardView customDryCard = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                if(customDryCard != null) {
                    id = ViewIds.cardSlider;
                    MaterialCardView sliderCard = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                    if(sliderCard != null) {
                        id = ViewIds.grpHumidity;
                        Group humidityGroup = (Group)ViewBindings.findChildViewById(view, id);
                        if(humidityGroup != null) {
                            id = ViewIds.sliderHumidity;
                            Slider humiditySlider = (Slider)ViewBindings.findChildViewById(view, id);
                            if(humiditySlider != null) {
                                id = ViewIds.swhEnabled;
                                MaterialSwitch enabledSwitch = (MaterialSwitch)ViewBindings.findChildViewById(view, id);
                                if(enabledSwitch != null) {
                                    id = ViewIds.tvCardSliderTitle;
                                    TextView cardSliderTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                    if(cardSliderTitle != null) {
                                        id = ViewIds.tvContent;
                                        TextView content = (TextView)ViewBindings.findChildViewById(view, id);
                                        if(content != null) {
                                            id = ViewIds.tvHumidityPercentage;
                                            TextView humidityPercentage = (TextView)ViewBindings.findChildViewById(view, id);
                                            if(humidityPercentage != null) {
                                                id = ViewIds.tvTYpe;
                                                AppCompatTextView type = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                if(type != null) {
                                                    id = ViewIds.tvTitle;
                                                    TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if(title != null) {
                                                        // The root is passed twice, filling both rootView
                                                        // and bottomSheetLayout.
                                                        return new BreeziCustomDryBottomSheetBinding(constraintLayout, constraintLayout, cancelButton, nextButton, customDryCard, sliderCard, humidityGroup, humiditySlider, enabledSwitch, cardSliderTitle, content, humidityPercentage, type, title);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message, and it throws if the id is unknown to the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BreeziCustomDryBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching. With a null parent, the inflater does
        // not generate layout params for the root.
        return BreeziCustomDryBottomSheetBinding.inflate(inflater, null, false);
    }

    public static BreeziCustomDryBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so inflate returns the new root rather than the
        // parent, and attaching is done separately below. A null parent with attachToParent true
        // fails at addView.
        View view = inflater.inflate(LayoutIds.bottom_sheet_breezi_custom_dry, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return BreeziCustomDryBottomSheetBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
