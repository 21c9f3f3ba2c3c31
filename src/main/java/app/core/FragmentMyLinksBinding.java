/*
 * Abstract data binding for the links screen. It exposes the layout's views as final fields that a
 * concrete subclass fills through the protected constructor. The static inflate and bind methods
 * hand the layout id to the data binding library, which builds the concrete binding. The result is
 * cast to this type. The default variants use DataBindingUtil.getDefaultComponent(), and only the
 * deprecated overload accepts an explicit component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for fragment_my_link (the links list); each field is the view with the matching ID.
 * MyLinksBinding implements it.
 */
public abstract class FragmentMyLinksBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final CardView btnMyLinks;
    @NonNull
    public final CardView btnPopular;
    @NonNull
    public final CardView btnSuggested;
    @NonNull
    public final ConstraintLayout clAddLink;
    @NonNull
    public final FloatingActionButton fabAddLink;
    @NonNull
    public final AppCompatImageButton imgBackArrow;
    @NonNull
    public final AppCompatImageButton imgInfo;
    @NonNull
    public final AppCompatImageView ivCieloLinkLogo;
    /**
     * Linear progress indicator shown in the links screen.
     */
    @NonNull
    public final LinearProgressIndicator lnrProgressBar;
    /**
     * List of links.
     */
    @NonNull
    public final RecyclerView rvMyLinks;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLinkTitle;
    @NonNull
    public final TextView tvMyLink;
    @NonNull
    public final TextView tvPopular;
    @NonNull
    public final TextView tvSuggested;
    @NonNull
    public final TextView txtAddDev;

    /**
     * localFieldCount is the number of observed fields the subclass tracks, passed unchanged to
     * ViewDataBinding. The view arguments must come in this order, since the subclass passes them
     * by position.
     */
    protected FragmentMyLinksBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            AppCompatImageView appCompatImageView,
            CardView btnMyLinks,
            CardView btnPopular,
            CardView btnSuggested,
            ConstraintLayout clAddLink,
            FloatingActionButton fabAddLink,
            AppCompatImageButton imgBackArrow,
            AppCompatImageButton imgInfo,
            AppCompatImageView ivCieloLinkLogo,
            LinearProgressIndicator lnrProgressBar,
            RecyclerView rvMyLinks,
            SwipeRefreshLayout swipeRefreshLayout,
            Toolbar toolbar,
            TextView toolbarTitle,
            TextView tvDescription,
            TextView tvLinkTitle,
            TextView tvMyLink,
            TextView tvPopular,
            TextView tvSuggested,
            TextView txtAddDev) {
        // The superclass must be set up before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.btnMyLinks = btnMyLinks;
        this.btnPopular = btnPopular;
        this.btnSuggested = btnSuggested;
        this.clAddLink = clAddLink;
        this.fabAddLink = fabAddLink;
        this.imgBackArrow = imgBackArrow;
        this.imgInfo = imgInfo;
        this.ivCieloLinkLogo = ivCieloLinkLogo;
        this.lnrProgressBar = lnrProgressBar;
        this.rvMyLinks = rvMyLinks;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvDescription = tvDescription;
        this.tvLinkTitle = tvLinkTitle;
        this.tvMyLink = tvMyLink;
        this.tvPopular = tvPopular;
        this.tvSuggested = tvSuggested;
        this.txtAddDev = txtAddDev;
    }

    @NonNull
    public static FragmentMyLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the application-wide default component, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that accepts any component object and passes it through unchecked.
     */
    @NonNull
    @Deprecated
    public static FragmentMyLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching. The library returns the generated binding for
        // fragment_my_link, which is cast to this type.
        return (FragmentMyLinksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_link, null, false, component);
    }

    @NonNull
    public static FragmentMyLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the single-argument overloads, this one forwards the parent and attach flag, so
        // the library attaches the root when attachToRoot is true.
        return (FragmentMyLinksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyLinksBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component and this layout's id.
        return (FragmentMyLinksBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_link);
    }
}
