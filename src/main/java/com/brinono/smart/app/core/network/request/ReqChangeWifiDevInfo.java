/*
 * Adds nothing to ReqChangeDevInfo, so it serializes to the same JSON keys with the same defaults.
 */
package com.brinono.smart.app.core.network.request;

public class ReqChangeWifiDevInfo extends ReqChangeDevInfo {
}
