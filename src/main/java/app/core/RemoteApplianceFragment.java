/*
 * Lets the user pick a manufacturer and then one of its appliances from lists loaded through
 * injected DAOs. onCreate must run first to inject the DAOs and capture the context; onViewCreated
 * then sets up the toolbar, loads all manufacturers and appliances, and wires two rows to open
 * selection dialogs. Picking a manufacturer (flag 1 in onClickRcvRow) builds displayList from that
 * manufacturer's appliances and shows the first one's name; picking an appliance records it and
 * shows its name. The appliance-change, messaging, timer and animation hooks are overridden with
 * empty bodies.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumRulesUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RemoteApplianceFragment extends ManufacturerDialogPresenter {

    /**
     * Set in onCreate from getContext(); initToolBar casts it to ToolbarActivity, so the host
     * activity must be one.
     */
    private Context _context;
    @Inject
    protected ApplianceDao applianceDao;
    @Inject
    protected ManufacturerDao manufacturerDao;

    public TemperatureUnit2 enumAllowedChangeType= TemperatureUnit2.ANY;

    private List<EntityManufacturer> manuFacturerList;
    private List<EntityApplianceMin> applianceList;
    /**
     * Stays null until a manufacturer is chosen, and the appliance row ignores clicks until then.
     */
    private List<EntityApplianceMin> displayList;
    private EntityManufacturer selectedManufacturer;
    private EntityApplianceMin selectedAppliance;
    private RemotesFragmentBinding layoutBinding;

    /**
     * Every row pick from either dialog lands here after the dialog is closed; flag 1 means model
     * is an EntityManufacturer and any other flag an EntityApplianceMin, so the caller must pass
     * the type that matches the flag or the cast fails.
     */
    @Override
    public <T> void onClickRcvRow(T model, int flag) {
        dismissManufacturerDialog();
        if (flag == 1){
            selectedManufacturer = (EntityManufacturer) model;
            layoutBinding.manufacturerValue.setText(selectedManufacturer.getManufacturerName());
            displayApplianceDialog();
        } else{
            selectedAppliance = (EntityApplianceMin) model;
            layoutBinding.applianceValue.setText(selectedAppliance.getApplianceName());
        }
    }

    /**
     * Rebuilds displayList from the full applianceList, keeping rows whose manufacturer id equals
     * the selected one, and pre-fills the appliance field with the first match; with no match
     * displayList is empty and the field keeps its previous text.
     */
    private void displayApplianceDialog() {
        displayList = new ArrayList<>();
        for (EntityApplianceMin applianceEntity : applianceList) {
            if (applianceEntity.getManufacturerId() == selectedManufacturer.getManufacturerId()){
                displayList.add(applianceEntity);
            }
        }
        if (!displayList.isEmpty()) {
            layoutBinding.applianceValue.setText(displayList.get(0).getApplianceName());
        }
    }

    @Override
    void changeApplianceCall() {

    }

    @Override
    void applianceChangedSuccessfully(ApplianceRulesController deviceEntity, String deviceStr) {

    }

    @Override
    void sendConfirmationMsgToDev() {

    }

    @Override
    void updateLocalDeviceValue(int temperature) {

    }

    @Override
    void updateBtnOkStatus(boolean isEnable) {

    }

    @Override
    void startMsgConfirmationTimer() {

    }

    @Override
    void stopMsgConfirmationTimer() {

    }

    @Override
    void finishChangeApplianceProcess() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    void startDotsAnimation(boolean isAnimate) {

    }

    @Override
    void toggleButtonText() {

    }

    @Override
    public void onBaseStringReady(ApplianceRulesController deviceEntity, MiniSplitActionDetail splitMiniSplitEntity, EnumRulesUtils rulesType, String setMode, int targetTemp, String string, String subMode, String filter) {

    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController deviceEntity, EnumRulesUtils rulesType) {

    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onMqttMsgFailed(int msg_sent_failure) {

    }

    /**
     * Installs the binding's toolbar as the action bar and sets the title text, then hides the
     * default title and shows the up arrow only if an action bar exists.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity)_context).setSupportActionBar(layoutBinding.appBar.toolbar);
        layoutBinding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.menu_str_support_str));
        if (((ToolbarActivity)_context).getSupportActionBar() == null){
            return;
        }
        ((ToolbarActivity)_context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity)_context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void initBaseSettings() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding kept here is used for every later view access in this class.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragement_remotes, container, false);
        return layoutBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onViewCreated reads manufacturerDao and applianceDao, or
        // they are still null there.
        AppController.getInstance().mAppComponents.inject(this);
        _context = getContext();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();

        /**
         * This is for Remotes Layout
         */
        manuFacturerList = manufacturerDao.getAllManufacturer();
        // applianceList holds every appliance, which displayApplianceDialog filters per
        // manufacturer instead of querying again.
        applianceList = applianceDao.allApplianceByOrder();

        layoutBinding.rltManufacturer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog title is the localized word with a plain "s" appended.
                showManufacturer(_context, _context.getResources().getString(R.string.manufacturer)+"s", manuFacturerList, null);
            }
        });

        layoutBinding.rltAppliances.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Nothing opens until a manufacturer has been picked, since displayList is only
                // built at that point.
                if (selectedManufacturer == null || displayList == null) {
                    return;
                }
                showApplianceDialog(_context, _context.getString(R.string.reg_remote_str_remote_model_line_3)+"s", displayList, null);
            }
        });
    }

    /**
     * Linear search for the first entry with the given id; with no match or an empty list it
     * returns 0, the same as a match at the first position.
     */
    public int findManufacturerIndex(List<EntityManufacturer> manufacturerEntityList, int manufacturerId) {
        for (int i = 0; i < manufacturerEntityList.size(); i++) {
            if (manufacturerEntityList.get(i).getManufacturerId() == manufacturerId){
                return i;
            }
        }
        return 0;
    }

    public int findModelIndex(ArrayList<EntityAppliance> applianceEntities) {
        for (int i = 0; i < applianceEntities.size(); i++) {
        }
        return 0;
    }
}
