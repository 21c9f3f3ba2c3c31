/*
 * Maps the fragment_max_action_type view tree into nine slots and copies slots 1 to 8 into public
 * fields, the included app bar wrapped in its own AppBarLinkBinding. Callers build it through the
 * two inflate methods, which go through ViewDataBinding.inflateInternal with the default binding
 * component. The layout has no variables, so setVariable refuses every id and executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for fragment_max_action_type (the action choice of a mini split link: its weather
 * address card, or the preset and settings cards once an address is set); a layout with no
 * variables, so nothing is ever rebound.
 */
public class WeatherAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLinkBinding appBar;
    @NonNull
    public final CardView cardAddress;
    @NonNull
    public final CardView cardOthers;
    @NonNull
    public final ConstraintLayout clChangePreset;
    @NonNull
    public final ConstraintLayout clChangeSettings;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLinkTitle;
    /**
     * -1 keeps every bit dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; the ids fill slots 1 on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.tvLinkTitle, 2);
        sViewsWithIds.put(R.id.cardAddress, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvAddAddress, 5);
        sViewsWithIds.put(R.id.cardOthers, 6);
        sViewsWithIds.put(R.id.clChangePreset, 7);
        sViewsWithIds.put(R.id.clChangeSettings, 8);
    }

    public WeatherAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids of sViewsWithIds at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WeatherAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The included layout's root is bound as its own binding; a missing view leaves appBar
        // null instead of throwing.
        this.appBar = bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null;
        this.tvLinkTitle = (TextView) bindings[2];
        this.cardAddress = (CardView) bindings[3];
        this.tvDescription = (TextView) bindings[4];
        this.tvAddAddress = (TextView) bindings[5];
        this.cardOthers = (CardView) bindings[6];
        this.clChangePreset = (ConstraintLayout) bindings[7];
        this.clChangeSettings = (ConstraintLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WeatherAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller adds the returned root to its container itself.
        return (WeatherAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_max_action_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent the root takes its layout params from it, and it is added to that parent
        // only when attachToRoot is true.
        return (WeatherAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_max_action_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single pending pass; requestRebind schedules it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables here, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }
}
