/*
 * Concrete binding with no data variables for a layout with a manufacturer card, a searchable
 * model spinner, an update button and an offline label. The constructor maps the view tree into a
 * 10-slot array, passes the typed views to ChangeApplianceContentBinding, and calls invalidateAll
 * to set the dirty flag and schedule a rebind. executeBindings only clears the flag, so
 * hasPendingBindings is true until that first pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SearchableSpinner;
import androidx.databinding.DataBindingComponent;

public class ManufacturerModelBinding extends ChangeApplianceContentBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child ids take slots 1 to 9 and slot 0 is the root, which is why mapBindings is asked for 10
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnr_manufacturer, 1);
        sViewsWithIds.put(R.id.crd_Manufacturer, 2);
        sViewsWithIds.put(R.id.txt_Manufacturer, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.lnr_spinner_model, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.spnModelNumber, 7);
        sViewsWithIds.put(R.id.btnUpdate, 8);
        sViewsWithIds.put(R.id.device_offline, 9);
    }

    public ManufacturerModelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ManufacturerModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed up as the second argument, so unlike the other bindings
        // no separate root field is kept here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (SearchableSpinner) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.changeapplianceContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and nothing is stored, as there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing besides invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
