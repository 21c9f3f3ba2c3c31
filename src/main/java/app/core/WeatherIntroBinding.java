/*
 * Binds the weather intro layout. inflate creates the view from the layout resource and hands it
 * to bind. bind finds each required child by id and stores it in a public final field, and getRoot
 * returns the root ConstraintLayout. Instances are made only through bind, so every field is
 * non-null once an instance exists. A missing child stops binding with a NullPointerException
 * naming the first id not found, in the order the nested lookups run.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WeatherIntroBinding implements ViewBinding {
    public final AppCompatImageView appCompatImageView2;
    public final Guideline bottomGuideline;
    public final MaterialButton btnDoItLater;
    public final MaterialButton btnSave;
    public final AppCompatImageView imgBack;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    private final ConstraintLayout rootView;
    public final Guideline topGuideline;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;

    /**
     * Parameters arrive in the order bind passes them. Note that the parameter appCompatImageView
     * goes to the field appCompatImageView2, and the parameter appCompatImageView2 goes to
     * imgBack.
     */
    private WeatherIntroBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Guideline guideline, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView2, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.appCompatImageView2 = appCompatImageView;
        this.bottomGuideline = guideline;
        this.btnDoItLater = materialButton;
        this.btnSave = materialButton2;
        this.imgBack = appCompatImageView2;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.topGuideline = guideline4;
        this.tvDescription = appCompatTextView;
        this.tvTitle = appCompatTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root.
     */
    public static WeatherIntroBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the view by hand when z is true.
     * viewGroup must therefore be non-null whenever z is true. With z false, viewGroup only
     * supplies layout parameters.
     */
    public static WeatherIntroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds2.fragment_weather_intro, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * view must be the ConstraintLayout root itself, because it is cast to that type once every
     * child has been found.
     */
    public static WeatherIntroBinding bind(View view) {
        // i is reassigned before each lookup, so on failure it still holds the id that was
        // missing, and the throw below reports that id.
        int i = ResourceIds2.appCompatImageView2;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = ResourceIds2.bottomGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ResourceIds2.btnDoItLater;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    i = ResourceIds2.btnSave;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton2 != null) {
                        i = ResourceIds2.imgBack;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView2 != null) {
                            i = ResourceIds2.leftGuideline;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline2 != null) {
                                i = ResourceIds2.rightGuideline;
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                                if (guideline3 != null) {
                                    i = ResourceIds2.topGuideline;
                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                                    if (guideline4 != null) {
                                        i = ResourceIds2.tvDescription;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView != null) {
                                            i = ResourceIds2.tvTitle;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView2 != null) {
                                                // Reached only when all ten children are found.
                                                return new WeatherIntroBinding((ConstraintLayout) view, appCompatImageView, guideline, materialButton, materialButton2, appCompatImageView2, guideline2, guideline3, guideline4, appCompatTextView, appCompatTextView2);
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
        // Any failed lookup falls through to here. getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
