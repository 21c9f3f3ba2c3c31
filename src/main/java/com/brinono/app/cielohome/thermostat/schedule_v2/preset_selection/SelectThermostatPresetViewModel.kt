package com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings

/**
 * Holds the preset chosen in the preset selection sheet; empty until one is chosen.
 */
class SelectThermostatPresetViewModel : ViewModel() {

    private val _selectedPreset = MutableLiveData<ResThermostatComfortSettings>()
    val selectedPreset: LiveData<ResThermostatComfortSettings> = _selectedPreset

    fun setSelectedPreset(preset: ResThermostatComfortSettings) {
        _selectedPreset.value = preset
    }
}
