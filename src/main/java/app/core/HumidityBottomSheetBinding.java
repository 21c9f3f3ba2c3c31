/*
 * Gives typed access to the views of a humidity bottom sheet layout. The inflate overloads create
 * the layout and all of them end in bind, which looks up every required child by id and builds the
 * binding only when all twelve children are found. The root ConstraintLayout is stored twice, as
 * rootView for getRoot and as bottomSheetLayout. Callers then use the public final fields
 * directly, and they never change after construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HumidityBottomSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialCardView cardCustomDry;

    @NonNull
    public final MaterialCardView cardSlider;

    @NonNull
    public final Group grpHumidity;

    @NonNull
    public final Slider sliderHumidity;

    @NonNull
    public final MaterialSwitch swhEnabled;

    @NonNull
    public final TextView tvCardSliderTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHumidityPercentage;

    @NonNull
    public final AppCompatTextView tvTYpe;

    @NonNull
    public final TextView tvTitle;

    private HumidityBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout bottomSheetLayout,
                                       @NonNull MaterialButton btnCancel,
                                       @NonNull MaterialButton btnNext,
                                       @NonNull MaterialCardView cardCustomDry,
                                       @NonNull MaterialCardView cardSlider,
                                       @NonNull Group grpHumidity,
                                       @NonNull Slider sliderHumidity,
                                       @NonNull MaterialSwitch swhEnabled,
                                       @NonNull TextView tvCardSliderTitle,
                                       @NonNull TextView tvContent,
                                       @NonNull TextView tvHumidityPercentage,
                                       @NonNull AppCompatTextView tvTYpe,
                                       @NonNull TextView tvTitle) {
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

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HumidityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HumidityBottomSheetBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false, so the returned view is the layout root
        // and not the parent. If attachToParent is true, the root is attached by hand on the next
        // line, and that requires a non-null parent.
        final View root = inflater.inflate(LayoutIds4.humidity_bottom_sheet, parent, false);
        if (attachToParent) parent.addView(root);
        // bind is shared with callers that inflated the view themselves, so both paths run the
        // same checks.
        return bind(root);
    }

    @NonNull
    public static HumidityBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left either by the return inside it or by falling out of the nested
        // ifs when a lookup yields null. In the second case, id still holds the id of the lookup
        // that failed.
        missingId: {
            // No lookup is needed for the root itself. If the root is not a ConstraintLayout, the
            // cast fails with ClassCastException before any child is checked.
            final ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

            // id is assigned before each lookup so that the error below names the exact view that
            // failed. Lookups run in this fixed order, so when several views are missing only the
            // first is reported. For example, if btnCancel exists but btnNext does not, id is left
            // as ResourceIds3.btnNext.
            id = ResourceIds3.btnCancel;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself.
            final MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = ResourceIds3.btnNext;
                final MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
                if (btnNext != null) {
                    id = ResourceIds3.cardCustomDry;
                    final MaterialCardView cardCustomDry = ViewBindings.findChildViewById(rootView, id);
                    if (cardCustomDry != null) {
                        id = ResourceIds3.cardSlider;
                        final MaterialCardView cardSlider = ViewBindings.findChildViewById(rootView, id);
                        if (cardSlider != null) {
                            id = ResourceIds3.grpHumidity;
                            final Group grpHumidity = ViewBindings.findChildViewById(rootView, id);
                            if (grpHumidity != null) {
                                id = ResourceIds3.sliderHumidity;
                                final Slider sliderHumidity = ViewBindings.findChildViewById(rootView, id);
                                if (sliderHumidity != null) {
                                    id = ResourceIds3.swhEnabled;
                                    final MaterialSwitch swhEnabled = ViewBindings.findChildViewById(rootView, id);
                                    if (swhEnabled != null) {
                                        id = ResourceIds3.tvCardSliderTitle;
                                        final TextView tvCardSliderTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCardSliderTitle != null) {
                                            id = ResourceIds3.tvContent;
                                            final TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                            if (tvContent != null) {
                                                id = ResourceIds3.tvHumidityPercentage;
                                                final TextView tvHumidityPercentage = ViewBindings.findChildViewById(rootView, id);
                                                if (tvHumidityPercentage != null) {
                                                    id = ResourceIds3.tvTYpe;
                                                    final AppCompatTextView tvTYpe = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTYpe != null) {
                                                        id = ResourceIds3.tvTitle;
                                                        final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTitle != null) {
                                                            // This is reached only when all twelve lookups
                                                            // returned non-null, which is what the @NonNull
                                                            // fields rely on.
                                                            return new HumidityBottomSheetBinding((ConstraintLayout) rootView, bottomSheetLayout, btnCancel, btnNext, cardCustomDry, cardSlider, grpHumidity, sliderHumidity, swhEnabled, tvCardSliderTitle, tvContent, tvHumidityPercentage, tvTYpe, tvTitle);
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
        // Turns the numeric id into its resource name, so the message shows a readable name
        // instead of a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
