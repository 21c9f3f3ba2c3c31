/*
 * Presenter for a thermostat's arrive and leave location settings. It loads or creates the
 * device's location record, offers comfort presets for each direction, tracks edits to coordinates
 * and radius, and sends the result to the server. onInitLocationObject must run first, because it
 * fills _entityLocation and _comfortSettingsList, which the later methods read and change in
 * place. All UI updates go to the view. Network results come back through the RecordUpdateListener
 * callbacks, and each of those dismisses the progress bar.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqThermostatGeoFencing;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public class ThermostatGeofencePresenter implements LocationSettingsView2, RecordUpdateListener, MapperCallback {
    private Context _context;
    private ThermostatSettingsView2 view;
    /**
     * Default equipment type, used until the device supplies equipment settings.
     */
    private ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL;
    /**
     * Becomes true once the device has equipment settings. It is passed to the view together with
     * the equipment type.
     */
    private boolean willHideFanSetting = false;
    private Marker8 modal;
    private LocationDao locationDao;
    private CieloThermostatDeviceModel _entityDevice;
    /**
     * Only the coordinate and radius setters set this flag, and nothing resets it.
     * isAnythingChangedInLocation reads it.
     */
    private boolean anythingElseChanged;

    private EntityLocation _entityLocation;
    /**
     * The device's presets followed by a trailing do-nothing entry, built in onInitLocationObject.
     */
    private List<ResThermostatComfortSettings> _comfortSettingsList;
    private NetworkClient networkClient;

    public ThermostatGeofencePresenter(Context context, Marker8 modal, LocationDao locationDao, ThermostatSettingsView2 view) {
        this._context = context;
        this.modal = modal;
        this.view = view;
        this.locationDao = locationDao;
        // The client reports request results back to this presenter's callback methods.
        networkClient = new NetworkClient(_context, this);
    }

    /**
     * Builds the id 0 entry that is appended to the preset list. Its home/away category is 0,
     * which neither list filter excludes, so it appears for both arrive and leave. Both of its set
     * points are "0".
     */
    private ResThermostatComfortSettings addDoNothingComfySettings() {
        ResThermostatComfortSettings thermostatComfortSettings = new ResThermostatComfortSettings();
        thermostatComfortSettings.setId(0);
        thermostatComfortSettings.setIsHomeAwayCategory(0);
        thermostatComfortSettings.setTitle(_context.getString(R.string.str_do_nothing));
        String coolSetPoint = "0";
        thermostatComfortSettings.setHeatSetPoint(coolSetPoint);
        thermostatComfortSettings.setCoolSetPoint(coolSetPoint);
        return thermostatComfortSettings;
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
        // A coordinate of exactly 0 on either axis counts as not saved, as does a missing record.
        if (_entityLocation == null) return false;
        return (_entityLocation.getLocLat() != 0 && _entityLocation.getLocLng() != 0);
    }

    @Override
    public void onDisplayListToUser(Context context, EnumComfyType enumComfyType) {
        // Entries with blank titles are skipped. Category 2 entries are hidden from the arrive
        // list and category 1 entries from the leave list. Each item carries the preset id as its
        // value and the title resolved through resources as its label. Example: presets with
        // categories 1, 2 and 0 give arrive items for the first and third, and leave items for the
        // second and third.
        List<RuleItem> ruleItems = new ArrayList<>();
        for (ResThermostatComfortSettings settings : _comfortSettingsList) {
            if (settings.getTitle() != null && !settings.getTitle().trim().isEmpty()) {
                // Any comfy type other than LOCATION_ARRIVE uses the leave filter.
                if (enumComfyType == EnumComfyType.LOCATION_ARRIVE) {
                    if (settings.getIsHomeAwayCategory() != 2) {
                        RuleItem item = new RuleItem();
                        item.setOriginalValue(String.valueOf(settings.getId()));
                        String bindValue = AppUtils.getResourceIdentifierValue(context, settings.getTitle());
                        item.setDisplayValue(bindValue);
                        item.setType(1);
                        ruleItems.add(item);
                    }
                } else {
                    if (settings.getIsHomeAwayCategory() != 1) {
                        RuleItem item = new RuleItem();
                        item.setOriginalValue(String.valueOf(settings.getId()));
                        String bindValue = AppUtils.getResourceIdentifierValue(context, settings.getTitle());
                        item.setDisplayValue(bindValue);
                        item.setType(1);
                        ruleItems.add(item);
                    }
                }
            }
        }
        view.onDisplayListReady(ruleItems, "", enumComfyType);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType which_api, int stableId, String errorMessage) {
        view.onProgressBarDismiss();
        view.onFailLocation(errorMessage);
    }

    @Override
    public void onInitLocationObject(CieloThermostatDeviceModel entityDevice) {
        this._entityDevice = entityDevice;
        // Looks up a stored location by the device's server id and user id. A null result leads to
        // the new-record branch below.
        _entityLocation = locationDao.getLocationDetail(entityDevice.deviceBasicInfo.getDeviceId(), entityDevice.deviceBasicInfo.getUserId());
        _comfortSettingsList = new ArrayList<>();
        // Copying into a new list keeps the appended do-nothing entry out of the device's own
        // list. The entries themselves are shared, so setFahrenheit calls below change the
        // device's preset objects.
        _comfortSettingsList.addAll(entityDevice.deviceThermostat.getResThermostatComfortSettingsList());
        // The do-nothing entry is always last, and the existing-record branch uses the last entry
        // as its fallback.
        _comfortSettingsList.add(addDoNothingComfySettings());
        ResThermostatEquipmentSettings resThermostatEquipmentSettings = entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
        if (resThermostatEquipmentSettings != null) {
            equipmentTypes = ThermostatBaseSettings.getEquipmentTypeViaId(resThermostatEquipmentSettings.getEquipmentType());
            willHideFanSetting = true;
        }
        if (_entityLocation == null) {
            _entityLocation = new EntityLocation();
            _entityLocation.setDeviceLocalId(entityDevice.deviceBasicInfo.getId());
            _entityLocation.setLocEnabledForThisDevice(false);
            _entityLocation.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
            _entityLocation.setUserId(entityDevice.deviceBasicInfo.getUserId());
            // New location defaults: leave uses the second entry and arrive uses the first. With
            // no device preset, both use the do-nothing entry.
            _entityLocation.setLeavingComfyTemplateId(_comfortSettingsList.get(Math.min(1, _comfortSettingsList.size() - 1)).getId());
            _entityLocation.setEnteringComfyTemplateId(_comfortSettingsList.get(0).getId());
            // A size above 2 means at least two device presets besides do-nothing, and only then
            // are settings objects attached. Example: presets A and B plus do-nothing give arrive
            // A and leave B. With only A, the leave id is do-nothing and the arrive id is A, but
            // neither settings object is set.
            if (_comfortSettingsList.size() > 2) {
                ResThermostatComfortSettings object = _comfortSettingsList.get(0);
                object.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
                _entityLocation.arriveComfortSettings = object;

                ResThermostatComfortSettings object1 = _comfortSettingsList.get(1);
                object1.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
                _entityLocation.leaveComfortSettings = object1;
            }
            // A new record always passes true here, while an existing record passes the inverse of
            // its enabled flag.
            view.onSettingReadyToDisplay(_entityLocation, true, equipmentTypes, willHideFanSetting);

        } else {
            // Both directions start as the do-nothing entry. Each is then replaced by the preset
            // whose id matches the stored template id. Entries with a null or empty title never
            // match, and on duplicate ids the last match wins.
            _entityLocation.leaveComfortSettings = _comfortSettingsList.get(_comfortSettingsList.size() - 1);
            _entityLocation.arriveComfortSettings = _comfortSettingsList.get(_comfortSettingsList.size() - 1);
            for (ResThermostatComfortSettings comfortSettings : _comfortSettingsList) {
                // Every preset takes the device's Fahrenheit flag while it is scanned.
                comfortSettings.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
                if (comfortSettings.getTitle() != null && !comfortSettings.getTitle().isEmpty()) {
                    if (comfortSettings.getId() == _entityLocation.getLeavingComfyTemplateId()) {
                        _entityLocation.leaveComfortSettings = comfortSettings;
                    }
                    if (comfortSettings.getId() == _entityLocation.getEnteringComfyTemplateId()) {
                        _entityLocation.arriveComfortSettings = comfortSettings;
                    }
                }
            }
            view.onSettingReadyToDisplay(_entityLocation, !_entityLocation.isLocEnabledForThisDevice(), equipmentTypes, willHideFanSetting);
        }
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper enumNetworkMapper) {
        view.onProgressBarDismiss();
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper enumNetworkMapper) {
        view.onProgressBarDismiss();
    }

    @Override
    public void onPresetSelected(int position, EnumComfyType comfyType) {
        // The position argument is compared with preset ids, not list indexes, matching the ids
        // that onDisplayListToUser puts into its items. The first matching entry updates the
        // chosen direction's settings object and template id, then notifies the view. If no entry
        // matches, or the type is neither arrive nor leave, only the Fahrenheit flags on the
        // scanned entries change.
        for (ResThermostatComfortSettings thermostatComfortSettings : _comfortSettingsList) {
            thermostatComfortSettings.setFahrenheit(_entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (thermostatComfortSettings.getId() == position) {
                if (comfyType == EnumComfyType.LOCATION_ARRIVE) {
                    _entityLocation.arriveComfortSettings = thermostatComfortSettings;
                    _entityLocation.setEnteringComfyTemplateId(thermostatComfortSettings.getId());
                    view.onLocationSettingUpdated(_entityLocation,equipmentTypes, willHideFanSetting);
                    return;
                } else if (comfyType == EnumComfyType.LOCATION_LEAVE) {
                    _entityLocation.leaveComfortSettings = thermostatComfortSettings;
                    _entityLocation.setLeavingComfyTemplateId(thermostatComfortSettings.getId());
                    view.onLocationSettingUpdated(_entityLocation, equipmentTypes, willHideFanSetting);
                    return;
                }
            }
        }
    }

    @Override
    public void onRedirect() {
        // Dismisses the progress bar, then redirects to login through the context. The context
        // must implement AppBaseProvider, or the cast fails.
        view.onProgressBarDismiss();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRetry(NetworkReqType which_api, int stableId, String errorMessage) {
        view.onProgressBarDismiss();
        view.onFailLocation(errorMessage);
    }

    @Override
    public void onSaveLocation(boolean isEnabled) {
        // The request is built and sent only when Wi-Fi is reported as connected. Otherwise the
        // view gets a no-internet error and the record's enabled flag is left as it was.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            // The flag is set on the record before the request is sent. No callback in this class
            // resets it if the request fails.
            _entityLocation.setLocEnabledForThisDevice(isEnabled);
            ReqThermostatGeoFencing.LocationSettings arriving = new ReqThermostatGeoFencing.LocationSettings();
            ReqThermostatGeoFencing.LocationSettings leaving = new ReqThermostatGeoFencing.LocationSettings();

            ReqThermostatGeoFencing reqThermos = new ReqThermostatGeoFencing();

            arriving.setPresetId(_entityLocation.getEnteringComfy());
            leaving.setPresetId(_entityLocation.getLeavingComfy());

            reqThermos.setMacAddress(_entityDevice.deviceBasicInfo.getMacAddress());
            reqThermos.setDeviceId(_entityDevice.deviceBasicInfo.getDeviceId());
            // The mobile device id is the app's id with a fixed prefix, and the bare id is sent as
            // the token.
            String awsMobileDevId = "123456789@" + AppController.getInstance().getMobileDevId();
            reqThermos.setMobileDeviceId(awsMobileDevId);
            reqThermos.setDeviceTokenId(AppController.getInstance().getMobileDevId());
            reqThermos.setApplicationType("Android");
            reqThermos.setApplicationVersion("6.7.2");
            // Coordinates are sent as strings and the enabled flag as 1 or 0.
            reqThermos.setLatitude(_entityLocation.getLocLat() + "");
            reqThermos.setLongitude(_entityLocation.getLocLng() + "");
            reqThermos.setIsEnabled(_entityLocation.isLocEnabledForThisDevice() ? 1 : 0);
            reqThermos.setEnterSettings(arriving);
            reqThermos.setExitSettings(leaving);
            reqThermos.setDistance(_entityLocation.getDistance());
            new Gson().toJson(reqThermos);
            // The progress bar shown here is dismissed by whichever result callback fires.
            view.onProgressBarDisplay(false, EnumAddDeviceType.THERMOSTAT);
            // The result arrives in onSuccessRetrofit, onFailedRetrofit, onRetry or onRedirect.
            networkClient.thermostatGeoLocationSend(reqThermos, 1);
        } else {
            view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 3, null);
        }
    }

    @Override
    public <T> void onSuccessRetrofit(Object response, NetworkReqType which_api, int stableId, T data) {
        view.onProgressBarDismiss();
        // Every success, whatever the request type, reports the current record to the view.
        view.onSuccessLocation(_entityLocation);
    }

    @Override
    public void refreshSettingUi() {
        view.refreshSettingUi(_entityLocation, equipmentTypes, willHideFanSetting);
    }

    @Override
    public void setDeviceLocationForGeofenceSaved(LatLng latLng) {
        // Both setters write straight into the record and mark it as edited. They need
        // onInitLocationObject to have created the record first.
        anythingElseChanged = true;
        _entityLocation.setLocLat(latLng.latitude);
        _entityLocation.setLocLng(latLng.longitude);
    }

    @Override
    public void setRadius(int radius) {
        anythingElseChanged = true;
        _entityLocation.setDistance(radius);
    }

    @Override
    public boolean willDisplayDefaultValue() {
        // This is true only before onInitLocationObject has run, because that method always leaves
        // a record in place.
        return _entityLocation == null;
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType which_api, int stableId, boolean isUnSetting, String lastValue, int settingTypes) {}

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper enumNetworkMapper, T data) {
        // Like the other mapper callback, this one only dismisses the progress bar and ignores the
        // data.
        view.onProgressBarDismiss();
    }
}
