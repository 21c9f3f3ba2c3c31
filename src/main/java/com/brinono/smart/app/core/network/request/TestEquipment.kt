/*
 * Holds one set of equipment stage values, serialised by Gson, and turns them into either an
 * EquipStat text message or an API body reporting one test's result. getDataForApi overwrites the
 * fields of the instance it is called on. Build the message first if the original stage values are
 * still needed.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName
import com.brinono.smart.app.core.enums.EquipmentTestsEnum

/**
 * Every field defaults to 0. humidity is read and written under the JSON key accessoryRunning.
 */
data class TestEquipment(
    @SerializedName("fan_running") var fanRunning: Int = 0,
    @SerializedName("cooling_stage_one") var coolingStage1: Int = 0,
    @SerializedName("cooling_stage_two") var coolingStage2: Int = 0,
    @SerializedName("heating_stage_one") var heatingStage1: Int = 0,
    @SerializedName("heating_stage_two") var heatingStage2: Int = 0,
    @SerializedName("aux_stage_one") var auxStage1: Int = 0,
    @SerializedName("aux_stage_two") var auxStage2: Int = 0,
    @SerializedName("accessoryRunning") var humidity: Int = 0
) {

    fun startTestEquipment(): String {
        return "TestStarted"
    }

    fun endTestEquipment(): String {
        return "TestEnded"
    }

    fun getTestEquipMsg(willAttachHumidifier: Boolean): String {

        // Example: fan 1 and every other value 0 gives "EquipStat:1,0,0,0,0,0,0," with a trailing
        // comma.
        val tempMessage = StringBuilder("EquipStat:")
        tempMessage.append("$fanRunning,")
        tempMessage.append("$coolingStage1,")
        tempMessage.append("$coolingStage2,")
        tempMessage.append("$heatingStage1,")
        tempMessage.append("$heatingStage2,")
        tempMessage.append("$auxStage1,")
        tempMessage.append("$auxStage2,")
        // humidity is added only on request, so the message has seven or eight values.
        if (willAttachHumidifier) {
            tempMessage.append("$humidity,")
        }

        return tempMessage.toString()
    }


    fun getDataForApi(equipmentTestsEnum: EquipmentTestsEnum, isPass: Boolean): TestEquipment {
        // This check must run before the reset below, which would erase the stage-two values it
        // reads.
        var isHeatPump = false
        if (heatingStage2 == 1 || coolingStage2 == 1) {
            isHeatPump = true
        }
        // -1 marks every stage as not part of this test. Only the branch chosen below writes 1
        // (pass) or 0 (fail).
        fanRunning = -1
        coolingStage1 = -1
        coolingStage2 = -1
        heatingStage1 = -1
        heatingStage2 = -1
        humidity = -1
        auxStage1 = -1
        auxStage2 = -1


        when (equipmentTestsEnum) {
            EquipmentTestsEnum.FAN_RUNNING ->
                this.fanRunning = if (isPass) 1 else 0

            EquipmentTestsEnum.COOLING_STAGE_1 ->
                this.coolingStage1 = if (isPass) 1 else 0

            EquipmentTestsEnum.COOLING_STAGE_2 ->
                this.coolingStage2 = if (isPass) 1 else 0

            EquipmentTestsEnum.HEATING_STAGE_1 ->
                this.heatingStage1 = if (isPass) 1 else 0

            EquipmentTestsEnum.HEATING_STAGE_2 ->
                this.heatingStage2 = if (isPass) 1 else 0

            // Example: if coolingStage2 was 1 and the test passed, both cooling stages become 1.
            // Otherwise stage two stays -1.
            EquipmentTestsEnum.HEAT_PUMP_COOL -> {
                this.coolingStage1 = if (isPass) 1 else 0
                if (isHeatPump)
                    coolingStage2 = if (isPass) 1 else 0
            }
            EquipmentTestsEnum.HEAT_PUMP_HEAT -> {
                this.heatingStage1 = if (isPass) 1 else 0
                if (isHeatPump)
                    heatingStage2 = if (isPass) 1 else 0
            }
            EquipmentTestsEnum.AUX_STAGE_1 ->
                this.auxStage1 = if (isPass) 1 else 0

            EquipmentTestsEnum.AUX_STAGE_2 ->
                this.auxStage2 = if (isPass) 1 else 0

            // Both humidity tests report through the same field.
            EquipmentTestsEnum.HUMIDIFIER, EquipmentTestsEnum.DE_HUMIDIFIER ->
                this.humidity = if (isPass) 1 else 0

        }
        // Returns this same mutated instance, not a copy.
        return this
    }

}
