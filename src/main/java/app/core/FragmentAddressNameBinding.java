/*
 * Holds the eleven views of the address-name screen in its own public fields rather than receiving
 * them from a base class. The public constructor has mapBindings fill a 12-slot array using the
 * ResourceIds3 table, and the private one casts slots 1 to 11 into the fields. The root in slot 0
 * is neither stored nor untagged. A single dirty flag tracks rebinds: invalidateAll sets it and
 * requests one, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout fragment_address_name: the weather address's name, picked from the Home,
 * Office and Custom chips or typed.
 */
public class FragmentAddressNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings index read for that view in the private constructor; for
        // example, chipHome maps to 5 and is cast to Chip from bindings[5].
        sViewsWithIds.put(ResourceIds3.autoCompleteTextView, 1);
        sViewsWithIds.put(ResourceIds3.bg_main, 2);
        sViewsWithIds.put(ResourceIds3.btnAddDev, 3);
        sViewsWithIds.put(ResourceIds3.chipCustom, 4);
        sViewsWithIds.put(ResourceIds3.chipHome, 5);
        sViewsWithIds.put(ResourceIds3.chipOffice, 6);
        sViewsWithIds.put(ResourceIds3.input_layoutStreetAdd, 7);
        sViewsWithIds.put(ResourceIds3.nameChipGrp, 8);
        sViewsWithIds.put(ResourceIds3.topAppBar, 9);
        sViewsWithIds.put(ResourceIds3.tvSuggested, 10);
        sViewsWithIds.put(ResourceIds3.txtHeading, 11);
    }

    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteTextView;
    @NonNull
    public final View bgMain;
    @NonNull
    public final MaterialButton btnAddDev;
    @NonNull
    public final Chip chipCustom;
    @NonNull
    public final Chip chipHome;
    @NonNull
    public final Chip chipOffice;
    @NonNull
    public final TextInputLayout inputLayoutStreetAdd;
    @NonNull
    public final ChipGroup nameChipGrp;
    @NonNull
    public final MaterialToolbar topAppBar;
    @NonNull
    public final TextView tvSuggested;
    @NonNull
    public final TextView txtHeading;

    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddressNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAddressNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.autoCompleteTextView = (MaterialAutoCompleteTextView) bindings[1];
        this.bgMain = (View) bindings[2];
        this.btnAddDev = (MaterialButton) bindings[3];
        this.chipCustom = (Chip) bindings[4];
        this.chipHome = (Chip) bindings[5];
        this.chipOffice = (Chip) bindings[6];
        this.inputLayoutStreetAdd = (TextInputLayout) bindings[7];
        this.nameChipGrp = (ChipGroup) bindings[8];
        this.topAppBar = (MaterialToolbar) bindings[9];
        this.tvSuggested = (TextView) bindings[10];
        this.txtHeading = (TextView) bindings[11];
        // Stores this binding as the root's tag so it can be found from the root view.
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The 64-bit flag is read under the same lock that executeBindings and invalidateAll
            // write under, so it is read consistently with their writes.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
