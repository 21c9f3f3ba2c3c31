package com.brinono.smart.app.core.model.comfy

import com.brinono.smart.app.core.comfy.ComfyModal

/**
 * Pairs the comfy models built for the comfy and humidity groups.
 */
class DataComfyAndHumidityModel(
    val comfy: List<ComfyModal>,
    val humidity: List<ComfyModal>
)
