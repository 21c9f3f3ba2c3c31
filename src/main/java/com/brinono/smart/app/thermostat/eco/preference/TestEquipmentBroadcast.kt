/*
 * On any broadcast it is registered for, ignores the intent and tells the given listener that the
 * equipment test has ended.
 */
package com.brinono.smart.app.thermostat.eco.preference

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.TestEquipmentListener

class TestEquipmentBroadcast(private val testEquipment: TestEquipmentListener): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        testEquipment.onTestEnded()
    }
}
