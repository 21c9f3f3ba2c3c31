/*
 * Takes a code typed by the user and sends it as the MAC address in a link request through
 * NetworkClient, with this fragment listening for the answer. onCreate creates the client,
 * onViewCreated fills the header and wires the buttons, and linkThermostat checks the input and
 * the local database before sending. The answer arrives in onSuccessRetrofit, which asks the host
 * to close all fragments, or in onFailedRetrofit and onRetry, which re-enable the button and show
 * the message. The host context must implement AppBaseProvider, since success and redirect cast to
 * it.
 */
package com.brinono.smart.app.thermostat.registration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AddDeviceItem;
import app.core.AppBaseProvider;
import app.core.BaseFragment;
import app.core.DeviceViewModel;
import app.core.NetworkClient;
import app.core.NetworkReqType;
import app.core.RecordUpdateListener;
import app.core.SingleClickListener;
import app.core.ThermostatDao;
import app.core.ThermostatStepTwoBinding;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.network.request.ReqThermostatRegCode;

/**
 * Second step of adding a thermostat: the code the thermostat shows is entered here and the
 * thermostat is linked to the user's account with it. The injector sets the public fields.
 */
public class FragmentRegThermostatStepTwo extends BaseFragment implements RecordUpdateListener {

    /**
     * Request id of the link call, handed back with its answer.
     */
    private static final int REQ_LINK_THERMOSTAT = 1;

    /**
     * May stay null; linkThermostat then skips the already-linked check and sends the request
     * anyway.
     */
    public ThermostatDao thermostatDao;
    public DeviceViewModel.DeviceViewModelFactory factory;

    private ThermostatStepTwoBinding binding;
    /**
     * Captured in onCreate; callbacks test getActivity() before casting it to AppBaseProvider.
     */
    private Context _context;
    private NetworkClient networkClient;

    public FragmentRegThermostatStepTwo() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        // Passing this makes the fragment the RecordUpdateListener for every call made through
        // this client.
        networkClient = new NetworkClient(_context, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThermostatStepTwoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AddDeviceItem thermostatItem = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.THERMOSTAT);
        // Without an entry for THERMOSTAT, the title and image keep whatever the layout sets.
        if (thermostatItem != null) {
            binding.txtDevTitle.setText(thermostatItem.getTitle());
            binding.imgCieloDevice.setImageResource(thermostatItem.getSecondImg());
        }
        binding.txtDevDescription.setText(R.string.thermo_reg_str_get_reg_code_description);

        binding.imgBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        binding.btnStartProcess.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                linkThermostat();
            }
        });
    }

    /**
     * The code is the thermostat's address; a thermostat already stored for this user is not
     * linked again.
     */
    private void linkThermostat() {
        // Null text counts as empty, and trim makes a code of only spaces empty too.
        String code = binding.etcode.getText() == null ? "" : binding.etcode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            binding.enterCode.setError(getString(R.string.thermo_reg_str_enter_code));
            return;
        }
        // Clears an earlier error once the code is non-empty, before the duplicate check may set a
        // new one.
        binding.enterCode.setError(null);
        // An id above 0 means a thermostat with this address is already stored locally, so no
        // request is sent.
        if (thermostatDao != null && thermostatDao.getThermostatIdViaMacAddress(code) > 0) {
            binding.enterCode.setError(getString(R.string.thermo_reg_str_already_installed));
            return;
        }
        // Stays disabled until onFailedRetrofit or onRetry re-enables it; on success the screens
        // close instead, so a second request for the same code cannot be started.
        binding.btnStartProcess.setEnabled(false);
        ReqThermostatRegCode reqThermostatRegCode = new ReqThermostatRegCode();
        reqThermostatRegCode.setMacAddress(code);
        networkClient.thermostatReqCodeCall(reqThermostatRegCode, REQ_LINK_THERMOSTAT);
    }

    /**
     * Linked: the add-device screens close, and the device list brings the thermostat in.
     */
    @Override
    public <T> void onSuccessRetrofit(Object response, NetworkReqType which_api, int stableId, T data) {
        // Drops answers that arrive after the fragment has left its activity, and answers for any
        // other request id.
        if (getActivity() == null || stableId != REQ_LINK_THERMOSTAT)
            return;
        ((AppBaseProvider) _context).closeAllFragment();
    }

    @Override
    public void onFailedRetrofit(NetworkReqType which_api, int errorStatus, String errorMessage) {
        // Unlike success, a failure is not filtered by request id.
        if (getActivity() == null)
            return;
        binding.btnStartProcess.setEnabled(true);
        binding.enterCode.setError(errorMessage);
    }

    @Override
    public void onRetry(NetworkReqType which_api, int errorStatus, String errorMessage) {
        // A retry prompt is handled as a plain failure: the button comes back and the message
        // shows under the field.
        onFailedRetrofit(which_api, errorStatus, errorMessage);
    }

    @Override
    public void onRedirect() {
        if (getActivity() == null)
            return;
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType which_api, int stableId, boolean isUnSetting, String lastValue, int settingTypes) {
    }
}
