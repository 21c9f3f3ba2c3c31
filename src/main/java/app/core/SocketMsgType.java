package app.core;

/**
 * The kind of message last sent over the TCP link to the unit: a ping, the Wi-Fi list request or
 * the router credentials.
 */
public enum SocketMsgType {
    TCP_MSG_PING,
    TCP_MSG_FETCHING_WIFI,
    TCP_MSG_SENDING_CREDENTIAL
}
