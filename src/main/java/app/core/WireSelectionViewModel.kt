/*
 * Holds the list of thermostat wire items as LiveData. It starts with one unselected item per enum
 * entry, and setWire replaces the whole list.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brinono.smart.app.thermostat.enums.EnumThermostatWires

class WireSelectionViewModel : BaseViewModel() {

    private val _wireData = MutableLiveData<List<WireItem>>()
    val wireData: LiveData<List<WireItem>> = _wireData

    init {
        _wireData.value = getData()
    }

    private fun getData(): MutableList<WireItem> {
        val list = mutableListOf<WireItem>()
        // Runs each time a model is created, before the entries are read.
        EnumThermostatWires.resetEnum()
        for (wires in EnumThermostatWires.entries) {
            list.add(WireItem(wires, isSelected = false))
        }
        return list
    }

    fun setWire(wireList: List<WireItem>) {
        // Uses LiveData.setValue, so this must be called on the main thread.
        _wireData.value = wireList
    }
}
