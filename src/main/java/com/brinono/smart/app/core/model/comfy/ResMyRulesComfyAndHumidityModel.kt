/*
 * Pairs two rule lists from one response, one for comfy and one for humidity.
 */
package com.brinono.smart.app.core.model.comfy

import com.brinono.smart.app.core.network.response.ResMyRules

class ResMyRulesComfyAndHumidityModel(
    val comfy: List<ResMyRules.MyRules>,
    val humidity: List<ResMyRules.MyRules>
)
