/*
 * Binds a Wi-Fi scan screen whose only dynamic parts are two included layouts: an app bar and a
 * change-Wi-Fi success screen. The static block maps each view id to a slot in a 28-entry array
 * that mapBindings fills from the root. The private constructor then hands those slots to the
 * superclass. A single mDirtyFlags word, guarded by synchronized(this), records what needs
 * rebinding. onFieldChange sets its bits, hasPendingBindings reads them, and executeBindings
 * clears them and rebinds both includes.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.PulsatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WifiScanBinding extends FragmentRegBleWifiStepFiveBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // bit 0: appBar, bit 1: changeWifiSuccessScreen, bit 2: full rebind
    private long mDirtyFlags;

    static {
        // 28 matches the slot count passed to mapBindings. Slots 0 and 1 hold the two containers,
        // 2 and 3 the included bindings, and 4 to 27 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // app_bar_base is included inside the view in slot 0 and its binding lands in slot 2. On
        // the next line, ble_change_wifi sits inside slot 1 with its binding in slot 3.
        sIncludes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{2}, new int[]{R.layout.app_bar_base});
        sIncludes.setIncludes(1, new String[]{"ble_change_wifi"}, new int[]{3}, new int[]{R.layout.ble_change_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGuideline, 4);
        sViewsWithIds.put(R.id.leftGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideline, 6);
        sViewsWithIds.put(R.id.bottomGuideline, 7);
        sViewsWithIds.put(R.id.txtDevTitle, 8);
        sViewsWithIds.put(R.id.tvSuccessDetail, 9);
        sViewsWithIds.put(R.id.rcvRefresh, 10);
        sViewsWithIds.put(R.id.rcvWifiList, 11);
        sViewsWithIds.put(R.id.animationView, 12);
        sViewsWithIds.put(R.id.secondAnimateView, 13);
        sViewsWithIds.put(R.id.imgDev2, 14);
        sViewsWithIds.put(R.id.tvCounterTime, 15);
        sViewsWithIds.put(R.id.btnTitleSuccess, 16);
        sViewsWithIds.put(R.id.imgWifi, 17);
        sViewsWithIds.put(R.id.tvScanWifiDetail, 18);
        sViewsWithIds.put(R.id.btnScanWifiNetwork, 19);
        sViewsWithIds.put(R.id.imgError, 20);
        sViewsWithIds.put(R.id.tvErrorDetail, 21);
        sViewsWithIds.put(R.id.btnError, 22);
        sViewsWithIds.put(R.id.grpListing, 23);
        sViewsWithIds.put(R.id.grpAnimation, 24);
        sViewsWithIds.put(R.id.grpScanning, 25);
        sViewsWithIds.put(R.id.grpError, 26);
        sViewsWithIds.put(R.id.grpChangeWifiSuccessScreen, 27);
    }

    public WifiScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private WifiScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the local field ids 0 and 1 handled in onFieldChange. Each cast must agree
        // with the slot numbers above, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
                , (PulsatorLayout) bindings[12]
                , (AppBarBinding) bindings[2]
                , (Guideline) bindings[7]
                , (AppCompatButton) bindings[22]
                , (AppCompatButton) bindings[19]
                , (AppCompatButton) bindings[16]
                , (ChangeWifiSuccessScreenBinding) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (Group) bindings[24]
                , (Group) bindings[27]
                , (Group) bindings[26]
                , (Group) bindings[23]
                , (Group) bindings[25]
                , (ImageView) bindings[14]
                , (ImageView) bindings[20]
                , (ImageView) bindings[17]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (Guideline) bindings[6]
                , (View) bindings[13]
                , (Guideline) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (TextSwitcher) bindings[8]);
        // The -1 does not last: invalidateAll at the end of the constructor replaces it with 4.
        this.mDirtyFlags = -1;
        // Links each include to this binding as its container, so a rebind request from an include
        // is routed through this binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.changeWifiSuccessScreen);
        // Clears the tags that mapBindings used to find these two views.
        this.childConstraintLayout.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 2 alone stands for a full rebind and replaces
                // any single-include bits already set.
                mDirtyFlags = 4;
        }
        appBar.invalidateAll();
        changeWifiSuccessScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; an include with pending work also counts even when
            // these flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (changeWifiSuccessScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeChangeWifiSuccessScreen((ChangeWifiSuccessScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, so flags of 0 become 1. Any other id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeWifiSuccessScreen(ChangeWifiSuccessScreenBinding ChangeWifiSuccessScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported while
            // they execute sets a bit again and shows as pending afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(changeWifiSuccessScreen);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so what they observe follows this
        // screen's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        changeWifiSuccessScreen.setLifecycleOwner(lifecycleOwner);
    }
}
