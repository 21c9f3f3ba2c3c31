/*
 * Abstract data-binding class for the item_read_book_row layout, keeping six views of one row as
 * final fields. All inflate paths reach ViewDataBinding.inflateInternal with that layout id and
 * all bind paths reach ViewDataBinding.bind, with the public non-deprecated overloads supplying a
 * null binding component and the deprecated ones accepting a caller's component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemReadBookRowBinding extends ViewDataBinding {
    public final ImageView imagHomeIcon;

    public final MaterialDivider materialDivider2;

    public final ShapeableImageView shapeableImageView;

    public final AppCompatTextView txtHeading;

    public final AppCompatTextView txtSecondary;

    public final View viewBgImage;

    /**
     * Hands component, root and local field count to ViewDataBinding before storing the six view
     * references.
     */
    protected ItemReadBookRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imagHomeIcon, MaterialDivider materialDivider2, ShapeableImageView shapeableImageView,
            AppCompatTextView txtHeading, AppCompatTextView txtSecondary, View viewBgImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagHomeIcon = imagHomeIcon;
        this.materialDivider2 = materialDivider2;
        this.shapeableImageView = shapeableImageView;
        this.txtHeading = txtHeading;
        this.txtSecondary = txtSecondary;
        this.viewBgImage = viewBgImage;
    }

    public static ItemReadBookRowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards parent and attach flag unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemReadBookRowBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) selects the deprecated (LayoutInflater, Object) overload, so the
        // row is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemReadBookRowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_read_book_row, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemReadBookRowBinding inflate(LayoutInflater inflater, Object component) {
        // The null root and false flag here are fixed, matching the one-argument inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_read_book_row, null, false, component);
    }

    public static ItemReadBookRowBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemReadBookRowBinding bind(View view, Object component) {
        // Narrows the ViewDataBinding returned by the superclass lookup to this row type.
        return (ItemReadBookRowBinding)bind(component, view, R.layout.item_read_book_row);
    }
}
