/*
 * Holds a device's rules grouped by kind, with single nullable picks beside mutable lists per
 * comfort category, and maps a template id to its display name by scanning the matching list.
 */
package app.core

import com.brinono.smart.app.core.network.response.ResMyRules

data class DeviceRulesListingModel(
    val comfyTempEnabledRule: ResMyRules.MyRules?,
    val comfyHumidityEnabledRule: ResMyRules.MyRules?,
    val comfyMaxEnabledRule: ResMyRules.MyRules?,

    val comfyTemp: MutableList<ResMyRules.MyRules>,
    val comfyHumidity: MutableList<ResMyRules.MyRules>,
    val comfyMax: MutableList<ResMyRules.MyRules>,
    val comfyAndHumidity: List<ResMyRules.MyRules>,

    val devRange: ResMyRules.MyRules?,
    val allRulesOfDevice: MutableList<ResMyRules.MyRules>,
    val humidityControl: ResMyRules.MyRules?,
    val fpComfyTemplate: ResMyRules.MyRules?,
) {

    fun getComfyHumidityNameViaTemplateId(templateId: Int, defaultName: String): String {
        // Returns the first rule whose templateId matches; an empty list or no match gives back
        // the caller's defaultName.
        comfyHumidity.forEach {
            if (it.templateId == templateId)
                return it.templateName
        }
        return defaultName
    }

    fun getComfyMaxNameViaTemplateId(templateId: Int, defaultName: String): String {
        comfyMax.forEach {
            if (it.templateId == templateId)
                return it.templateName
        }
        return defaultName
    }

    /**
     * Searches comfyTemp only, so an id present just in comfyHumidity or comfyMax yields
     * defaultName here.
     */
    fun getComfyNameViaTemplateId(templateId: Int, defaultName: String): String {
        comfyTemp.forEach {
            if (it.templateId == templateId)
                return it.templateName
        }
        return defaultName
    }
}
