/*
 * Holds the four views of one comfy max introduction slide, so code can set its picture and texts
 * without looking views up. inflate builds the layout through the data binding library, and the
 * constructor is how a subclass hands over the views it found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for the adapter_comfy_max_slider layout, one slide of the comfy max introduction: its
 * background, picture, title and description. TitleCardBinding is its generated implementation.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivBackground;

    public final AppCompatImageView ivLogo;

    public final TextView tvDescription;

    public final TextView tvTitle;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivBackground, AppCompatImageView ivLogo, TextView tvDescription,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static BaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a parent given and attachToRoot false, the slide takes its layout parameters from
        // root but is not added to it; with attachToRoot true it is added.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_comfy_max_slider, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
