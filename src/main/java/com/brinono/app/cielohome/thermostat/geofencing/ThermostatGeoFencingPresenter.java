/*
 * Presents and saves a thermostat's geofence: the saved location row, the arrive and leave presets
 * and the radius, which are then posted to the server. onInitLocationObject must run first: it
 * loads or creates _entityLocation, builds _comfortSettingsList from the device presets plus a
 * do-nothing entry, and reads the equipment type. Every other method reads that shared state. The
 * view then asks for preset lists and reports picks, map points and radius, and onSaveLocation
 * sends the request when Wi-Fi is connected. Replies come back here because this object is the
 * NetworkClient's listener; the callbacks dismiss the progress indicator and then report success,
 * failure or a login redirect.
 */
package com.brinono.app.cielohome.thermostat.geofencing;

import android.content.Context;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper;
import app.core.LocationDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.model.MTFSModel;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqThermostatGeoFencing;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.NetworkStatusChecker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ThermostatGeoFencingPresenter implements IThermostatGeoFencing.Presenter, IThermostatGeoFencing.Modal.Listener, RecordUpdateListener, CallbackNetworkMapper {


    /**
     * Geofence row for this device and user; null only until onInitLocationObject, which leaves it
     * non-null on both of its branches.
     */
    private EntityLocation _entityLocation;
    private IThermostatGeoFencing.View view;
    private IThermostatGeoFencing.Modal modal;
    private LocationDao locationDao;
    private CieloThermostatDeviceModel _entityDevice;
    /**
     * Device presets followed by the synthetic do-nothing entry (id 0); it is built in
     * onInitLocationObject, so the list methods throw a NullPointerException if called earlier.
     */
    private List<ResThermostatComfortSettings> _comfortSettingsList;
    private Context _context;
    /**
     * Set by setDeviceLocationForGeofenceSaved and setRadius so the view can ask whether the
     * location or radius was edited; nothing in this class clears it.
     */
    private boolean anythingElseChanged;
    private NetworkClient networkClient;
    /**
     * Stays conventional heat-and-cool unless the device carries equipment settings.
     */
    private ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL;
    /**
     * Becomes true only when equipment settings are present, and is passed to the view with every
     * settings update.
     */
    private boolean willHideFanSetting = false;

    public ThermostatGeoFencingPresenter(Context context, IThermostatGeoFencing.Modal modal, LocationDao dao, IThermostatGeoFencing.View view) {
        this._context = context;
        this.modal = modal;
        this.view = view;
        this.locationDao = dao;
        // Registers this presenter as the client's callback, which is why the Retrofit and mapper
        // callbacks below land here.
        networkClient = new NetworkClient(context, this);
    }

    @Override
    public EntityLocation getEntityLocation() {
        return _entityLocation;
    }

    @Override
    public boolean isAnythingChangedInLocation() {
        return anythingElseChanged;
    }

    @Override
    public boolean isDeviceLocationForGeofenceSaved() {

        // Both coordinates must be non-zero; a point with a latitude or longitude of exactly 0.0
        // counts as unsaved, so (12.5, 0.0) returns false.
        if(_entityLocation==null) {
            return false;
        }else if(_entityLocation.getLocLat()!=0.0 && _entityLocation.getLocLng()!=0.0){
            return true;
        }
        return false;
    }

    @Override
    public void onDisplayListToUser(Context context, EnumComfyType type) {
        // Builds the picker rows for one direction. Entries with a blank title are dropped,
        // arrival lists skip category 2 and leaving lists skip category 1, so the do-nothing entry
        // (category 0) appears in both.
        List<MTFSModel> returnList = new ArrayList<>();

        for (ResThermostatComfortSettings item :
                _comfortSettingsList) {
            MTFSModel model = new MTFSModel();

            if (item.getTitle() != null && !item.getTitle().trim().isEmpty()) {
                if (type == EnumComfyType.LOCATION_ARRIVE) {
                    // this will avoid adding something else from the remaining list
                    if (item.getIsHomeAwayCategory() == 2) {
                        continue;
                    }
                } else {
                    if (item.getIsHomeAwayCategory() == 1) {
                        continue;
                    }
                }

                // The preset id, not the list position, is stored as the row's value;
                // onPresetSelected matches on that id.
                model.setOriginalValue(String.valueOf(item.getId()));
                // The title is looked up as a resource name to get the text shown to the user.
                model.setDisplayValue(AppUtils.getResourceIdentifierValue(context, item.getTitle()));
                model.setType(1);

                returnList.add(model);
            }
        }
        view.onDisplayListReady(returnList, "", type);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType requestType, int requestCode, String message) {
        view.onProgressBarDismiss();
        view.onFailLocation(message);
    }

    @Override
    public void onInitLocationObject(CieloThermostatDeviceModel device) {
        this._entityDevice = device;
        // A null result means no geofence is saved for this device and user, which selects the
        // create branch below.
        _entityLocation = locationDao.getLocationDetail(device.deviceBasicInfo.getDeviceId(), device.deviceBasicInfo.getUserId());
        _comfortSettingsList = new ArrayList<>();

        _comfortSettingsList.addAll(device.deviceThermostat.getResThermostatComfortSettingsList());

        // Appended last, so the existing-row branch can fall back to the final element as
        // do-nothing.
        _comfortSettingsList.add(addDoNothingComfySettings());

        ResThermostatEquipmentSettings resEquipmentSettings = _entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
        // Without equipment settings, the default conventional type stays and the fan flag stays
        // false.
        if (resEquipmentSettings != null) {
            equipmentTypes = ThermostatBaseSettings.getEquipmentTypeViaId(resEquipmentSettings.getEquipmentType());
            willHideFanSetting = true;
        }

        if (_entityLocation == null) {
            _entityLocation = new EntityLocation();

            _entityLocation.setDeviceLocalId(device.deviceBasicInfo.getId());
            _entityLocation.setLocEnabledForThisDevice(false);
            _entityLocation.setDeviceId(device.deviceBasicInfo.getDeviceId());
            _entityLocation.setUserId(device.deviceBasicInfo.getUserId());
            // Defaults: first entry on arrival, second on leaving. With no device preset both
            // default to do-nothing; with exactly one, leaving defaults to do-nothing.
            _entityLocation.setLeavingComfyTemplateId(_comfortSettingsList.get(Math.min(1, _comfortSettingsList.size() - 1)).getId());
            _entityLocation.setEnteringComfyTemplateId(_comfortSettingsList.get(0).getId());

            // The full preset objects are attached only when there are at least two real presets
            // (size > 2); with fewer, only the template ids set above are filled. Example: three
            // presets give size 4, so arrival uses preset 0 and leaving uses preset 1.
            if (_comfortSettingsList.size() > 2) {

                ResThermostatComfortSettings arrivalSettings = _comfortSettingsList.get(0);
                // Copies the device's Fahrenheit flag onto the preset before it reaches the view.
                arrivalSettings.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
                _entityLocation.arriveComfortSettings = arrivalSettings;

                ResThermostatComfortSettings leavningSettings = _comfortSettingsList.get(1);
                leavningSettings.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
                _entityLocation.leaveComfortSettings = leavningSettings;

            }

            view.onSettingReadyToDisplay(_entityLocation, true, equipmentTypes, willHideFanSetting);
        } else {
            // Both sides default to the do-nothing entry at the end of the list, which stays
            // selected when the saved id matches no titled preset; if ids repeat, the last match
            // wins.
            _entityLocation.leaveComfortSettings = _comfortSettingsList.get(_comfortSettingsList.size() - 1);
            _entityLocation.arriveComfortSettings = _comfortSettingsList.get(_comfortSettingsList.size() - 1);
            // Every item gets the Fahrenheit flag, even the untitled ones that are skipped for
            // matching.
            for (ResThermostatComfortSettings item : _comfortSettingsList) {
                item.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
                if (item.getTitle() == null || item.getTitle().isEmpty()) {
                    continue;
                }
                if (item.getId() == _entityLocation.getLeavingComfyTemplateId()) {
                    _entityLocation.leaveComfortSettings = item;
                }
                if (item.getId() == _entityLocation.getEnteringComfyTemplateId()) {
                    _entityLocation.arriveComfortSettings = item;
                }
            }
            // The second argument is true when geofencing is disabled for this device, in line
            // with the true passed for a newly created row.
            view.onSettingReadyToDisplay(_entityLocation, !_entityLocation.isLocEnabledForThisDevice(), equipmentTypes, willHideFanSetting);
        }
    }

    /**
     * Synthetic preset with id 0 and category 0, so it passes both direction filters; its
     * setpoints are the string "0".
     */
    private ResThermostatComfortSettings addDoNothingComfySettings() {

        ResThermostatComfortSettings settings = new ResThermostatComfortSettings();
        settings.setId(0);
        settings.setIsHomeAwayCategory(0);
        settings.setTitle(_context.getString(R.string.str_do_nothing));
        settings.setHeatSetPoint("0");
        settings.setCoolSetPoint("0");

        return settings;
    }

    /**
     * Mapper outcomes, success or failure, only end the progress indicator; no state changes.
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper enumNetworkMapper) {
        view.onProgressBarDismiss();
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper enumNetworkMapper) {
        view.onProgressBarDismiss();
    }

    /**
     * position is compared with preset ids, the value built in onDisplayListToUser, not with list
     * indexes. Only the first matching id is applied, and a type other than arrive or leave
     * changes nothing.
     */
    @Override
    public void onPresetSelected(int position, EnumComfyType type) {
        for (ResThermostatComfortSettings item : _comfortSettingsList) {
            // The Fahrenheit flag is refreshed on each item visited until a match breaks the loop.
            item.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (item.getId() == position) {
                if (type == EnumComfyType.LOCATION_ARRIVE) {
                    _entityLocation.arriveComfortSettings = item;
                    _entityLocation.setEnteringComfyTemplateId(item.getId());
                    view.onLocationSettingUpdated(_entityLocation, equipmentTypes, willHideFanSetting);
                    break;
                } else if (type == EnumComfyType.LOCATION_LEAVE) {
                    _entityLocation.leaveComfortSettings = item;
                    _entityLocation.setLeavingComfyTemplateId(item.getId());
                    view.onLocationSettingUpdated(_entityLocation, equipmentTypes, willHideFanSetting);
                    break;
                }
            }
        }
    }

    @Override
    public void onRedirect() {
        // Dismisses progress before the login redirect; the context must be an AppBaseProvider, or
        // the cast throws ClassCastException.
        view.onProgressBarDismiss();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * A retry is handled like a failure: the message goes to the view and no request is resent.
     */
    @Override
    public void onRetry(NetworkReqType requestType, int requestCode, String message) {
        view.onProgressBarDismiss();
        view.onFailLocation(message);
    }

    @Override
    public void onSaveLocation(boolean isLocationEnable) {

        NetworkStatusChecker.Builder builder = new NetworkStatusChecker.Builder();
        NetworkStatusChecker utils = builder.checkWifi(_context).build();
        // Sending requires Wi-Fi; without it, the no-internet error is shown with code 3 and
        // nothing is sent or changed.
        if (utils.isWifiConnected()) {
            // The enabled flag is written to the local row before the request, so the row keeps
            // the new value whether or not the server call succeeds.
            _entityLocation.setLocEnabledForThisDevice(isLocationEnable);
            ReqThermostatGeoFencing.LocationSettings enterSettings = new ReqThermostatGeoFencing.LocationSettings();
            ReqThermostatGeoFencing.LocationSettings exitSettings = new ReqThermostatGeoFencing.LocationSettings();
            ReqThermostatGeoFencing reqModel = new ReqThermostatGeoFencing();

            enterSettings.setPresetId(_entityLocation.getEnteringComfy());
            exitSettings.setPresetId(_entityLocation.getLeavingComfy());

            reqModel.setMacAddress(_entityDevice.deviceBasicInfo.getMacAddress());
            reqModel.setDeviceId(_entityDevice.deviceBasicInfo.getDeviceId());
            reqModel.setMobileDeviceId("123456789@" + AppController.getInstance().getMobileDevId());
            reqModel.setDeviceTokenId(AppController.getInstance().getMobileDevId());
            reqModel.setApplicationType("Android");
            reqModel.setApplicationVersion("6.2.4");
            // Coordinates and radius come from the row as last edited by
            // setDeviceLocationForGeofenceSaved and setRadius; the coordinates become strings
            // through concatenation, so 12.5 is sent as "12.5".
            reqModel.setLatitude(_entityLocation.getLocLat() + "");
            reqModel.setLongitude(_entityLocation.getLocLng() + "");
            // The boolean flag is sent as 1 or 0.
            reqModel.setIsEnabled(_entityLocation.isLocEnabledForThisDevice() ? 1 : 0);
            reqModel.setEnterSettings(enterSettings);
            reqModel.setExitSettings(exitSettings);
            reqModel.setDistance(_entityLocation.getDistance());

            Gson gson = new Gson();
            gson.toJson(reqModel);
            // Progress is shown before the call and dismissed by whichever callback answers;
            // request code 1 tags this send.
            view.onProgressBarDisplay(false, EnumAddDeviceType.THERMOSTAT);
            networkClient.thermostatGeoLocationSend(reqModel, 1);

        } else {
            view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 3, null);
        }
    }

    /**
     * The response data is ignored; the view receives the local row as saved.
     */
    @Override
    public <T> void onSuccessRetrofit(@Nullable Object iObject, NetworkReqType requestType, int requestCode, T data) {
        view.onProgressBarDismiss();
        view.onSuccessLocation(_entityLocation);
    }

    @Override
    public void refreshSettingUi() {
        view.refreshSettingUi(_entityLocation, equipmentTypes, willHideFanSetting);
    }

    @Override
    public void setDeviceLocationForGeofenceSaved(LatLng latLng) {
        // Marks the location as edited; onInitLocationObject must have run first, since
        // _entityLocation is written without a null check.
        anythingElseChanged = true;
        _entityLocation.setLocLat(latLng.latitude);
        _entityLocation.setLocLng(latLng.longitude);
    }

    @Override
    public void setRadius(int radius) {
        // The radius is stored unchanged as the distance that onSaveLocation later sends.
        anythingElseChanged = true;
        _entityLocation.setDistance(radius);
    }

    @Override
    public boolean willDisplayDefaultValue() {
        // True only before onInitLocationObject, which assigns a row on both of its branches.
        return _entityLocation == null;
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestType, int requestCode, boolean isSuccess, String message, int serverCode) {
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper mapper, T response) {
        view.onProgressBarDismiss();
    }
}
