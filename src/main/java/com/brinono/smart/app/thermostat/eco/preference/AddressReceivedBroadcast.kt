/*
 * Ignores the context and intent of any broadcast it is registered for, and only tells the given
 * listener that an address was updated.
 */
package com.brinono.smart.app.thermostat.eco.preference

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.AddressUpdateListener

class AddressReceivedBroadcast(private val addressReceived: AddressUpdateListener): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        addressReceived.onAddressUpdated()
    }
}
