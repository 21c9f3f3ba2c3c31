/*
 * Declares the stored-thermostat operations. Insert and full update take a whole controller
 * object. Delete, both lookups and the three single-value updates (equipment configuration,
 * threshold text and Wi-Fi configuration) find the row by MAC address.
 */
package app.core;

/**
 * Storage contract for tbl_thermostat rows, keyed by the thermostat's MAC address;
 * ThermostatDeviceDaoImpl implements it.
 */
public interface ThermostatDao {
    void insertThermostatDevice(ThermostatUiController deviceThermostat);
    void updateThermostatDevice(ThermostatUiController deviceThermostat);
    void deleteViaMacAddress(String mac);
    long getThermostatIdViaMacAddress(String thermostatMacAddress);
    ThermostatUiController getThermostatViaMacAddress(String thermostatMacAddress);
    void updateEquipmentConfiguration(int equipmentConfigured, String thermostatMacAddress);
    void updateThermostatThreshold(String thresholdString, String thermostatMacAddress);
    void updateThermostatWifiConfiguration(int wifiConfigured, String thermostatMacAddress);
}
