/*
 * Abstract holder for the seven views of a paged demo screen: two ConstraintLayouts, a guideline,
 * a ViewPager2 with its DotsIndicator, a back image and a TextSwitcher title. A subclass maps the
 * layout and supplies the views through the protected constructor, which stores them in public
 * final fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Data binding base for the fragment_device_demo layout (the pages of a device demo or guide).
 * HomeBannerBinding supplies the views through the protected constructor.
 */
public abstract class FragmentDeviceDemoBinding extends ViewDataBinding {
    public final ConstraintLayout appBarLayout;
    public final Guideline bottomGuideline;
    public final DotsIndicator dotsIndicator;
    public final ImageView imageBack;
    public final ConstraintLayout mainConstraintLayout;
    public final TextSwitcher txtToolBarTitle;
    public final ViewPager2 viewPager2;

    /**
     * Arguments are positional: the first ConstraintLayout becomes appBarLayout and the second
     * becomes mainConstraintLayout. Swapping them compiles but assigns each to the wrong field.
     */
    protected FragmentDeviceDemoBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Guideline guideline, DotsIndicator dotsIndicator, ImageView imageView, ConstraintLayout constraintLayout2, TextSwitcher textSwitcher, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.appBarLayout = constraintLayout;
        this.bottomGuideline = guideline;
        this.dotsIndicator = dotsIndicator;
        this.imageBack = imageView;
        this.mainConstraintLayout = constraintLayout2;
        this.txtToolBarTitle = textSwitcher;
        this.viewPager2 = viewPager2;
    }
}
