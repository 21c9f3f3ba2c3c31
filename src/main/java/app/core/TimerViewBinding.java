/*
 * Data-binding class for the view_timer layout, holding final references to the layout's
 * guidelines, send button, circular timer bar, close icon, card and texts. The static methods
 * either inflate the layout or bind an existing view, then cast the library's result to this type.
 * The non-deprecated forms call DataBindingUtil.getDefaultComponent and pass a null binding
 * component on to the deprecated forms, which do the actual work.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;

public abstract class TimerViewBinding extends ViewDataBinding {
    public final Guideline bottomGuideline;
    public final AppCompatButton btnSendTimerRequest;
    public final CircleSeekBarTimerUtils circularTimerBar;
    public final ImageView imgTimerScreenClose;
    public final CardView rltTimerScreen;
    public final Guideline topTimerGuideline;
    public final TextView txtHeading;
    public final TextView txtHrs;
    public final TextView txtHrsUnit;
    public final TextView txtMinute;
    public final TextView txtMinuteUnit;
    public final TextView txtTitle;

    /**
     * Views are assigned purely by argument position, so callers must pass them in this exact
     * order: bottom guideline, button, timer bar, close icon, card, top guideline, then the six
     * texts from heading to title.
     */
    protected TimerViewBinding(Object obj, View view, int i, Guideline guideline, AppCompatButton appCompatButton, CircleSeekBarTimerUtils circleSeekBarTimerUtils, ImageView imageView, CardView cardView, Guideline guideline2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.bottomGuideline = guideline;
        this.btnSendTimerRequest = appCompatButton;
        this.circularTimerBar = circleSeekBarTimerUtils;
        this.imgTimerScreenClose = imageView;
        this.rltTimerScreen = cardView;
        this.topTimerGuideline = guideline2;
        this.txtHeading = textView;
        this.txtHrs = textView2;
        this.txtHrsUnit = textView3;
        this.txtMinute = textView4;
        this.txtMinuteUnit = textView5;
        this.txtTitle = textView6;
    }

    public static TimerViewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The flag says whether the inflated root is attached to viewGroup.
     */
    public static TimerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static TimerViewBinding bind(View view, Object obj) {
        // The view must be the root of a view_timer layout, and the returned binding is cast to
        // this class.
        return (TimerViewBinding) ViewDataBinding.bind(obj, view, R.layout.view_timer);
    }

    @Deprecated
    public static TimerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TimerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_timer, viewGroup, z, obj);
    }

    public static TimerViewBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static TimerViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (TimerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_timer, null, false, obj);
    }
}
