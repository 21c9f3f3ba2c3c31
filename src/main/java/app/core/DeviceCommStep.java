package app.core;

/**
 * The step of the Wi-Fi setup talk with the unit that a reply belongs to: fetching its Wi-Fi list
 * or sending it the router credentials.
 */
public enum DeviceCommStep {
    MSG_FETCHING_WIFI_LIST_CLIENT_TO_DEVICE,
    MSG_SEND_CREDENTIAL_FROM_CLIENT_TO_DEVICE
}
