/*
 * Computes the allowed cooling and heating setpoint lists for an appliance and stores them, with
 * their end values, in mutable fields. configureApplianceUi drives the pipeline: it reads the
 * appliance's range strings, expands them into stepped lists, maps Celsius to Fahrenheit through a
 * fixed table when needed, and then filters by the rules configuration. Each call overwrites the
 * limits and spLimits, so the object holds the result of the latest call. The rule-vanish and
 * tempValOn fields are not written here.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.network.response.ResMyRulesConfiguration

class SetpointLimits {
    var upperHeatLimit = 0
    var upperCoolLimit = 0
    var lowerHeatLimit = 0
    var lowerCoolLimit = 0
    /**
     * configureApplianceUi computes a local of the same name and leaves this field unchanged.
     */
    var isRangeApplied = false
    var turboRuleVanish = false
    var autoRuleVanish = false
    var dryRuleVanish = false
    var fanRuleVanish = false
    var fpRuleVanish = false
    var tempValOnTurboRule = 0
    var tempValOnAutoRule = 0
    var tempValOnDryRule = 0
    var tempValOnFanRule = 0
    var tempValOnFpRule = 0
    /**
     * Written only under the keys "cool" and "heat".
     */
    var spLimits = HashMap<String, List<Int>>()

    fun configureApplianceUi(
        entityAppliance: EntityAppliance,
        configuration: ResMyRulesConfiguration?
    ) {


        // Rule filtering applies only when devRange is exactly "1,1".
        val isRangeApplied = isRangeApplied(configuration)

        val (applianceCoolRangeValue, applianceHeatRangeValue) = getApplianceTempRange(
            entityAppliance
        )



        // For example, range [16, 30] with tempIncrement 2 gives 16, 18, ..., 30.
        val coolingParams = buildRange(
            entity = entityAppliance,
            range = applianceCoolRangeValue
        )


        val heatingParams = buildRange(
            entity = entityAppliance,
            range = applianceHeatRangeValue
        )

        // Conversion runs after stepping, so the step is taken in Celsius; any value missing from
        // the table makes cToF throw and aborts the whole call.
        val convertedCoolingRange = applyUnitConversion(
            entityAppliance,
            this,
            coolingParams
        )

        val convertedHeatingRange = applyUnitConversion(
            entityAppliance,
            this,
            heatingParams
        )

        // Both lists are filtered by the same tempRangeLimit bounds.
        val finalSpValues =
            applyRules(configuration, isRangeApplied, convertedCoolingRange)
        val finalSpValuesHeating =
            applyRules(configuration, isRangeApplied, convertedHeatingRange)




        // The cooling list picks the branch; an empty heating list keeps the previous heat limits.
        // When the cooling list is empty, the four limit fields keep their
        // previous values and both spLimits entries become empty.
        if (finalSpValues.isNotEmpty()) {
            lowerCoolLimit = finalSpValues.first()
            upperCoolLimit = finalSpValues.last()
            lowerHeatLimit = finalSpValuesHeating.firstOrNull() ?: lowerHeatLimit
            upperHeatLimit = finalSpValuesHeating.lastOrNull() ?: upperHeatLimit
            spLimits["cool"] = finalSpValues
            spLimits["heat"] = finalSpValuesHeating
        } else {
            spLimits["cool"] = emptyList()
            spLimits["heat"] = emptyList()
        }
    }

    private fun isRangeApplied(configuration: ResMyRulesConfiguration?): Boolean {
        // A null configuration gives false.
        return configuration?.devRange == "1,1"
    }


    // Returns the cooling range first and the heating range second
    private fun getApplianceTempRange(entityAppliance: EntityAppliance): Pair<List<Int>, List<Int>> {
        // Multi-mode appliances take separate heat and cool strings from multiModeTempRangeList,
        // falling back to the appliance-wide strings when a mode entry is missing.
        return if (entityAppliance.isMultiModeTempRange == 1) {
            val tempHeatingLength =
                entityAppliance.multiModeTempRangeList.find { it.mode == "heat" }
            val tempCoolingLength =
                entityAppliance.multiModeTempRangeList.find { it.mode == "cool" }
            val tempRangeOriginalCooling =
                if (entityAppliance.convertedUnit == 1 && entityAppliance.isFahrenheit == 1) {
                    tempCoolingLength?.tempOriginal
                        ?: entityAppliance.applianceTempRangeOriginal
                } else {
                    tempCoolingLength?.temp ?: entityAppliance.applianceTemp
                }

            val tempRangeOriginalHeating =
                if (entityAppliance.convertedUnit == 1 && entityAppliance.isFahrenheit == 1) {
                    tempHeatingLength?.tempOriginal
                        ?: entityAppliance.applianceTempRangeOriginal
                } else {
                    tempHeatingLength?.temp ?: entityAppliance.applianceTemp
                }

            val applianceCoolRangeValue = parseRange(tempRangeOriginalCooling)
            val applianceHeatRangeValue = parseRange(tempRangeOriginalHeating)
            Pair(applianceCoolRangeValue, applianceHeatRangeValue)
        } else {
            val tempRangeOriginal = if (entityAppliance.convertedUnit == 1) {
                entityAppliance.applianceTempRangeOriginal
            } else {
                entityAppliance.applianceTemp
            }
            val applianceRange = parseRange(tempRangeOriginal)
            // The same list serves as both the cooling range and the heating range.
            Pair(applianceRange, applianceRange)
        }
    }

    private fun parseRange(range: String?): List<Int> {
        // "16:30" gives [16, 30]; non-numeric parts are dropped, so "16:x:30" also gives [16, 30];
        // null gives an empty list.
        return range?.split(":")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
    }


    private fun buildRange(entity: EntityAppliance, range: List<Int>): List<Int> {
        // Only the first two values are used. A start above the end yields an empty list, and a
        // step that overshoots stops below the end (16..31 step 2 ends at 30). A non-positive
        // tempIncrement makes step throw.
        return if (range.size >= 2) {
            (range[0]..range[1]).step(entity.tempIncrement).toList()
        } else {
            emptyList()
        }
    }

    private fun applyUnitConversion(
        entity: EntityAppliance,
        setpointLimits: SetpointLimits,
        range: List<Int>
    ): List<Int> {
        return if (entity.convertedUnit == 1 && entity.isFahrenheit == 1) {
            // The table lookup goes through the passed instance, which the caller supplies as
            // this.
            range.map { setpointLimits.cToF(it) }
        } else {
            range
        }
    }

    private fun applyRules(
        configuration: ResMyRulesConfiguration?,
        isRangeApplied: Boolean,
        spValues: List<Int>
    ): List<Int> {
        // A limit such as "18:26" keeps values from 18 to 26 inclusive; if either bound fails to
        // parse, the list is returned unfiltered.
        val rangeLimit = configuration?.tempRangeLimit?.split(":")
        return if (isRangeApplied && rangeLimit != null && rangeLimit.size > 1) {
            val lowerLimit = rangeLimit[0].toIntOrNull()
            val upperLimit = rangeLimit[1].toIntOrNull()
            if (lowerLimit != null && upperLimit != null) {
                spValues.filter { it in lowerLimit..upperLimit }
            } else {
                spValues
            }
        } else {
            spValues
        }
    }

    /**
     * Keys cover only whole Celsius values 7 through 32.
     */
    private val C_TO_F_MAP: Map<Int, Int> = mapOf(
        7 to 0x2d,
        8 to 0x2e,
        9 to 0x30,
        10 to 0x32,
        11 to 0x34,
        12 to 0x36,
        13 to 0x37,
        14 to 0x39,
        15 to 0x3b,
        16 to 0x3d,
        17 to 0x3f,
        18 to 0x40,
        19 to 0x42,
        20 to 0x44,
        21 to 0x46,
        22 to 0x48,
        23 to 0x49,
        24 to 0x4b,
        25 to 0x4d,
        26 to 0x4f,
        27 to 0x51,
        28 to 0x52,
        29 to 0x54,
        30 to 0x56,
        31 to 0x58,
        32 to 0x5a
    )

    /**
     * Throws IllegalStateException for any Celsius value outside the table's keys.
     */
    fun cToF(c: Int): Int = C_TO_F_MAP[c] ?: throw IllegalStateException("Unsupported Celsius value: $c")


}
