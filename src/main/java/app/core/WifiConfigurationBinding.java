/*
 * Concrete data binding with no bound variables for the ChangeWifiContentBinding views. The static
 * table maps 17 view ids to slots 1 to 17, and mapBindings fills an 18-slot array in which slot 0
 * is the root card. The private constructor hands each slot to the superclass cast to its view
 * type. One dirty-flag word tracks pending work, and because nothing is bound, executing bindings
 * only clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class WifiConfigurationBinding extends ChangeWifiContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the array indexes cast in the private constructor; for example,
     * R.id.btnNext is slot 6 and becomes the third view argument after the base arguments.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the first check reports pending bindings; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags = -1;
    private final CardView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lnr_wifi, 1);
        sViewsWithIds.put(R.id.tvTopText, 2);
        sViewsWithIds.put(R.id.wifiNetworks, 3);
        sViewsWithIds.put(R.id.tilWifiPassword, 4);
        sViewsWithIds.put(R.id.etWifiPassword, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.rlConfiguringDialog, 7);
        sViewsWithIds.put(R.id.tvProgressMessage, 8);
        sViewsWithIds.put(R.id.ViewCenter, 9);
        sViewsWithIds.put(R.id.circleProgressBar, 10);
        sViewsWithIds.put(R.id.rlNotOnSameNetwork, 11);
        sViewsWithIds.put(R.id.ivimage, 12);
        sViewsWithIds.put(R.id.cv, 13);
        sViewsWithIds.put(R.id.bnTryAgain, 14);
        sViewsWithIds.put(R.id.cvbottom, 15);
        sViewsWithIds.put(R.id.wifi_settings, 16);
        sViewsWithIds.put(R.id.rlPermissionRequired, 17);
    }

    public WifiConfigurationBinding(DataBindingComponent dataBindingComponent, View view) {
        // Uses 18 slots: the root plus the 17 mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty and schedules a rebind; executeBindings later resets the flag to
        // 0.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and reports it as handled without storing it.
        return true;
    }

    private WifiConfigurationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[9], (Button) objArr[14], (Button) objArr[6], (ProgressBar) objArr[10], (CardView) objArr[13], (CardView) objArr[15], (TextInputEditText) objArr[5], (ImageView) objArr[12], (LinearLayout) objArr[1], (RelativeLayout) objArr[7], (RelativeLayout) objArr[11], (RelativeLayout) objArr[17], (TextInputLayout) objArr[4], (TextView) objArr[8], (TextView) objArr[2], (Spinner) objArr[3], (Button) objArr[16]);
        CardView cardView = (CardView) objArr[0];
        this.mboundView0 = cardView;
        // The root's tag is cleared and this binding is set as the root tag so the runtime can
        // find it from the view; invalidateAll then schedules the first pass.
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
