/*
 * Generated data-binding base for the display_brightness_fragment layout. It holds typed
 * references to the layout's two radio buttons and their group, the seek bar, the brightness label
 * and the image. Its static bind and inflate overloads hand that layout id to ViewDataBinding,
 * which builds the concrete binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class BrightnessFragmentBinding extends ViewDataBinding {
    public final RadioButton rdoTurnOff;
    public final RadioButton rdoTurnOn;
    public final AppCompatSeekBar seekArc;
    public final RadioGroup toggle;
    public final TextView txtBrightness;
    public final ImageView view345;

    /**
     * Called by the concrete binding with the views already located in the layout; obj, view and i
     * pass through to ViewDataBinding unchanged.
     */
    protected BrightnessFragmentBinding(Object obj, View view, int i, RadioButton radioButton, RadioButton radioButton2, AppCompatSeekBar appCompatSeekBar, RadioGroup radioGroup, TextView textView, ImageView imageView) {
        super(obj, view, i);
        this.rdoTurnOff = radioButton;
        this.rdoTurnOn = radioButton2;
        this.seekArc = appCompatSeekBar;
        this.toggle = radioGroup;
        this.txtBrightness = textView;
        this.view345 = imageView;
    }

    public static BrightnessFragmentBinding bind(View view) {
        // The default component is fetched but its result is unused; null is then passed as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * z tells inflateInternal whether to attach the inflated root to viewGroup, as with
     * LayoutInflater.inflate.
     */
    @Deprecated
    public static BrightnessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BrightnessFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.display_brightness_fragment, viewGroup, z, obj);
    }

    @Deprecated
    public static BrightnessFragmentBinding bind(View view, Object obj) {
        return (BrightnessFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.display_brightness_fragment);
    }

    public static BrightnessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static BrightnessFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the component overload with null, which inflates with no parent and attach
        // false.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static BrightnessFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so attach is always false here.
        return (BrightnessFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.display_brightness_fragment, null, false, obj);
    }
}
