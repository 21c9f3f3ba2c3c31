/*
 * Keeps a shared, ordered set of device identifiers that callers add to, remove from, clear and
 * query.
 */
package com.brinono.smart.app.core.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

object AppToDeviceSettings {
    /**
     * LinkedHashSet keeps insertion order and ignores duplicate adds.
     */
    private val devices: MutableSet<String> = LinkedHashSet()
    /**
     * Read-only view over the same live set, so later changes show through.
     */
    val listOfDevices: Set<String> get() = devices

    fun addDeviceToList(device: String) {
        devices.add(device)
    }

    /**
     * Accepts null; any exception is logged to Crashlytics and not rethrown.
     */
    fun removeDeviceToList(device: String?) {
        try {
            devices.remove(device)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .log("The error deleting macAddress from sending Get Status command list!")
        }

    }

    fun clearList() {
        devices.clear()
    }
    fun isDeviceAvailable(device:String):Boolean{
        if(devices.isEmpty()){
            return false
        }else{
            return devices.contains(device)
        }
    }
}
