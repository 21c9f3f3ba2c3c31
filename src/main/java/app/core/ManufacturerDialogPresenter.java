/*
 * Abstract fragment base that shows one reusable searchable list dialog, listing either appliances
 * or manufacturers, and leaves the change-appliance, MQTT and string-building callbacks to
 * subclasses. Both show methods create the Dialog on first use and then reuse the same instance,
 * setting its content view again each time so the views and adapter are built fresh. Each change
 * to the search text is passed to the adapter's filter. Row taps come back to this object through
 * onClickRcvRow, because it is handed to each adapter as the row listener.
 * dismissManufacturerDialog closes whichever list is open.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public abstract class ManufacturerDialogPresenter extends BaseFragment2 implements ActionStringListener, MqttCallback, RowClickListener2 {
    /**
     * Shared by both show methods, created on the first show and kept for later ones; it stays
     * null until then, which dismissManufacturerDialog tolerates.
     */
    private Dialog manufacturerDialog;

    abstract void startDotsAnimation(boolean isAnimating);

    abstract void startMsgConfirmationTimer();

    abstract void stopMsgConfirmationTimer();

    abstract void changeApplianceCall();

    abstract void updateLocalDeviceValue(int localDeviceValue);

    abstract void applianceChangedSuccessfully(ApplianceRulesController applianceController, String localDeviceId);

    abstract void updateBtnOkStatus(boolean isEnabled);

    abstract void sendConfirmationMsgToDev();

    abstract void finishChangeApplianceProcess();

    abstract void toggleButtonText();

    @Override
    public abstract void onErrorGeneratingString(ApplianceRulesController applianceController, EnumRulesUtils rulesUtils);

    @Override
    public abstract void onBaseStringReady(ApplianceRulesController applianceController, MiniSplitActionDetail entityDeviceMiniSplit, EnumRulesUtils rulesUtils, String topicToPublish, int modeType, String siLocal, String btModes, String deviceMode);

    @Override
    public abstract <T> void onClickRcvRow(T selectedValue, int hintValue);

    @Override
    public abstract void onMqttMsgSuccess();

    @Override
    public abstract void onMqttMsgFailed(int statusCode);

    /**
     * Does nothing when no dialog has been created yet or when it is already hidden.
     */
    void dismissManufacturerDialog() {
        if (manufacturerDialog != null && manufacturerDialog.isShowing()) {
            manufacturerDialog.dismiss();
        }
    }

    /**
     * Fills the shared dialog with appliances; enableAppliance and the false flag go straight to
     * ApplianceAdapter, and this fragment is registered as its click listener.
     */
    void showApplianceDialog(Context context, String title, List<EntityApplianceMin> applianceList, String enableAppliance) {
        if (manufacturerDialog == null) {
            manufacturerDialog = new Dialog(context);
        }
        // Setting the content view again replaces the views from any earlier show, so the text
        // watcher and close listener are attached only to the new views.
        manufacturerDialog.setContentView(R.layout.dialog_manufacture_and_appliance);
        TextView txtTitle = manufacturerDialog.findViewById(R.id.txtTitle);
        txtTitle.setText(title);
        TextInputEditText edtSearchItem = manufacturerDialog.findViewById(R.id.edtSearchItem);
        ImageView txtClose = manufacturerDialog.findViewById(R.id.txtClose);
        RecyclerView rcvSearchItems = manufacturerDialog.findViewById(R.id.rcvSearchItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvSearchItems.setLayoutManager(linearLayoutManager);
        ApplianceAdapter adapterSearchAppliance = new ApplianceAdapter(enableAppliance, context, false, this);
        adapterSearchAppliance.setUpData(applianceList);
        rcvSearchItems.setAdapter(adapterSearchAppliance);
        edtSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter gets the whole current text on every change, so clearing the field
                // passes an empty sequence to it.
                adapterSearchAppliance.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Lets a back press or an outside touch close the dialog as well as the close icon.
        manufacturerDialog.setCancelable(true);
        txtClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                manufacturerDialog.dismiss();
            }
        });
        manufacturerDialog.show();
    }

    /**
     * Builds the dialog the same way as showApplianceDialog but with ManufacturerAdapter and
     * setData; despite its name, the list parameter holds manufacturers.
     */
    void showManufacturer(Context context, String title, List<EntityManufacturer> applianceList, String enableManufacturer) {
        if (manufacturerDialog == null) {
            manufacturerDialog = new Dialog(context);
        }
        manufacturerDialog.setContentView(R.layout.dialog_manufacture_and_appliance);
        TextView txtTitle = manufacturerDialog.findViewById(R.id.txtTitle);
        txtTitle.setText(title);
        TextInputEditText edtSearchItem = manufacturerDialog.findViewById(R.id.edtSearchItem);
        ImageView txtClose = manufacturerDialog.findViewById(R.id.txtClose);
        RecyclerView rcvSearchItems = manufacturerDialog.findViewById(R.id.rcvSearchItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvSearchItems.setLayoutManager(linearLayoutManager);
        ManufacturerAdapter adapterSearchManufacturer = new ManufacturerAdapter(enableManufacturer, context, false, this);
        adapterSearchManufacturer.setData(applianceList);
        rcvSearchItems.setAdapter(adapterSearchManufacturer);
        manufacturerDialog.setCancelable(true);
        txtClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // dismiss only hides the dialog; the field keeps the instance for the next show.
                manufacturerDialog.dismiss();
            }
        });
        edtSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapterSearchManufacturer.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        manufacturerDialog.show();
    }
}
