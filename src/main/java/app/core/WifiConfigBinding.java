/*
 * Data-binding holder for a Wi-Fi setup card: the public constructor maps the inflated tree into
 * 15 slots using the id table, and the private one passes slots 1 to 14 to the superclass as typed
 * views and keeps slot 0, the root CardView, in its own field. There are no includes, no observed
 * fields and nothing bound by expression. The dirty flags therefore only record that a rebind was
 * requested, and executeBindings just clears them.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WifiConfigBinding extends RegwifiContentBinding {

    // Layouts pulled in through <include>
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // View IDs mapping for view elements with IDs
    private static final SparseIntArray sViewsWithIds;


    public WifiConfigBinding(DataBindingComponent bindingComponent, View root) {
        // 15 covers the root at slot 0 plus the 14 views mapped in the static block; a null
        // sIncludes means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WifiConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which fits onFieldChange always returning
        // false; the casts follow the slot table, e.g. ViewCenter is mapped to 9, so bindings[9]
        // is the plain View passed first.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (com.brinono.app.cielohome.uiviews.animatedbutton.CircularProgressButton)
                bindings[11], (android.widget.Button)
                bindings[6], (com.brinono.app.cielohome.uiviews.animatedbutton.CircularProgressButton)
                bindings[14], (android.widget.ProgressBar)
                bindings[10], (com.google.android.material.textfield.TextInputEditText)
                bindings[5], (android.widget.LinearLayout)
                bindings[13], (android.widget.ImageButton)
                bindings[12], (android.widget.RelativeLayout)
                bindings[7], (com.google.android.material.textfield.TextInputLayout)
                bindings[4], (android.widget.TextView)
                bindings[8], (android.widget.TextView)
                bindings[2], (android.widget.LinearLayout)
                bindings[1], (android.widget.Spinner)
                bindings[3]);
        // The root card is not passed to the superclass, so this class holds it itself and clears
        // its tag before setRootTag stores the binding on the root view.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // invalidate after binding is complete.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x1 stands for no expression; it only keeps hasPendingBindings true until the
            // requested rebind runs executeBindings and clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private final androidx.cardview.widget.CardView rootCard;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.wifiListDialog, 1);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTopText, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.wifiNetworks, 3);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tilWifiPassword, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.etWifiPassword, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnNext, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rlConfiguringDialog, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvProgressMessage, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ViewCenter, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.circleProgressBar, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnManuallyConnect, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.needHelp, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.llmanuallyConnect, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnOpenWifiSettings, 14);
    }
}
