/*
 * Builds appliances with a Celsius range and step, runs ApplianceSettingManager.generateTempList
 * with or without a temperature range rule, and checks the resulting list and the two center-point
 * indices it reports.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.network.response.ResMyRulesConfiguration;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The set-temperature list of an AC: the appliance's range in its step, narrowed by the user's
 * temperature range rule when that rule is on, and given in Fahrenheit from the Celsius range
 * when the appliance converts.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplianceSettingManagerTest {

    /**
     * Current and original range get the same min:max text, and multi-mode ranges are turned off.
     */
    private static EntityAppliance appliance(String celsiusRange, int step) {
        EntityAppliance appliance = new EntityAppliance();
        appliance.setApplianceTemp(celsiusRange);
        appliance.setApplianceTempRangeOriginal(celsiusRange);
        appliance.setTempIncrement(step);
        appliance.setIsMultiModeTempRange(0);
        return appliance;
    }

    private static ApplianceSettingManager.MiniSplitTempRangeDataModel tempList(
            EntityAppliance appliance, ResMyRulesConfiguration config, boolean skipRange) {
        // The model is read right after the call, so the callback must fire before
        // generateTempList returns.
        AtomicReference<ApplianceSettingManager.MiniSplitTempRangeDataModel> result = new AtomicReference<>();
        new ApplianceSettingManager(appliance, RuntimeEnvironment.getApplication())
                .generateTempList(skipRange, config, result::set);
        return result.get();
    }

    /**
     * onFlag is the comma-separated flag string stored as devRange; limits is the rule's min:max
     * range.
     */
    private static ResMyRulesConfiguration rangeRule(String onFlag, String limits) {
        ResMyRulesConfiguration config = new ResMyRulesConfiguration();
        config.setDevRange(onFlag);
        config.setTempRangeLimit(limits);
        return config;
    }

    @Test
    public void rangeRuleNarrowsTheListAndSkipRangeKeepsTheFullSpan() {
        // 16 to 30 in steps of 2 gives 8 values: 16, 18, ..., 30.
        EntityAppliance appliance = appliance("16:30", 2);

        ApplianceSettingManager.MiniSplitTempRangeDataModel limited =
                tempList(appliance, rangeRule("1,1", "20:24"), false);
        // The rule's 20:24 cuts the list to three values, and the center points sit on its ends,
        // at indices 0 and 2.
        assertEquals(Arrays.asList(20, 22, 24), limited.getCommonTempRange());
        assertEquals(0, limited.getMinRangeCenterPointIndex());
        assertEquals(2, limited.getMaxRangeCenterPointIndex());

        ApplianceSettingManager.MiniSplitTempRangeDataModel full =
                tempList(appliance, rangeRule("1,1", "20:24"), true);
        // With skipRange, the list keeps its full span while the center points still mark 20 and
        // 24, at indices 2 and 4.
        assertEquals(Arrays.asList(16, 18, 20, 22, 24, 26, 28, 30), full.getCommonTempRange());
        assertEquals(2, full.getMinRangeCenterPointIndex());
        assertEquals(4, full.getMaxRangeCenterPointIndex());
    }

    @Test
    public void rangeRuleThatIsOffLeavesTheWholeListAndItsEnds() {
        ApplianceSettingManager.MiniSplitTempRangeDataModel model =
                tempList(appliance("16:20", 1), rangeRule("1,0", "18:19"), false);

        assertEquals(Arrays.asList(16, 17, 18, 19, 20), model.getCommonTempRange());
        assertEquals(0, model.getMinRangeCenterPointIndex());
        assertEquals(4, model.getMaxRangeCenterPointIndex());
    }

    @Test
    public void convertingApplianceListsFahrenheitFromItsCelsiusRange() {
        EntityAppliance appliance = appliance("16:18", 1);
        appliance.setConvertedUnit(1);
        appliance.setIsFahrenheit(1);

        // Each Celsius value is converted and rounded: 16 becomes 60.8, then 61; 17 becomes 62.6,
        // then 63; 18 becomes 64.4, then 64. A null config is accepted.
        assertEquals(Arrays.asList(61, 63, 64),
                tempList(appliance, null, false).getCommonTempRange());
    }
}
