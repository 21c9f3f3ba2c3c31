/*
 * Checks two paths of BaseStringParser: addOrEdtRulesInTheList, which merges incoming rules into
 * the device's list and writes the result and its comfy flags onto the device's mini-split entity,
 * and the private BLE settings parser, reached by reflection.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AC report parser's rule merge: a rule replaces the one of its type and template, others are added. */
@RunWith(RobolectricTestRunner.class)
public class BaseStringParserTest {

    private static ResMyRules.MyRules rule(int type, int template, int enabled) {
        ResMyRules.MyRules rule = new ResMyRules.MyRules();
        rule.setRuleType(type);
        rule.setTemplateId(template);
        rule.setIsEnabled(enabled);
        return rule;
    }

    private static ApplianceRulesController device() {
        ApplianceRulesController device = new ApplianceRulesController();
        // A new mini-split entity for the merge and the parser to write into.
        device.entityDeviceMiniSplit = new EntityDeviceMiniSplitCopy();
        return device;
    }

    @Test
    public void changedRuleReplacesItsTypeAndTemplateAndNewOnesAreAdded() {
        ApplianceRulesController device = device();
        // Copied into an ArrayList because the merge edits this list in place, and a list from
        // List.of cannot be changed.
        List<ResMyRules.MyRules> old = new ArrayList<>(List.of(rule(AppUtils.TYPE_COMFY, 2, 0), rule(AppUtils.TYPE_COMFY_HUMIDITY, 1, 0)));

        // The incoming comfy rule matches the first old rule on type and template 2; comfy max
        // with template 5 matches none.
        new BaseStringParser().addOrEdtRulesInTheList(
                List.of(rule(AppUtils.TYPE_COMFY, 2, 1), rule(AppUtils.TYPE_COMFY_MAX, 5, 1)), old, device);

        // Two old rules plus one added rule; the replaced rule keeps its position 0 and the new
        // one goes last.
        assertEquals(3, old.size());
        assertEquals(1, old.get(0).getIsEnabled());
        assertEquals(AppUtils.TYPE_COMFY_MAX, old.get(2).getRuleType());
        // The device's comfy flags follow the merged list: enabled comfy and comfy max keep their template.
        assertEquals(2, device.entityDeviceMiniSplit.getComfyTempEnabled());
        assertEquals(5, device.entityDeviceMiniSplit.getComfyMaxEnabled());
        // The merged list is also saved on the entity as text that parses back into the same 3
        // rules.
        assertEquals(3, new BaseStringParser().convertStringToRuleListObjects(device.entityDeviceMiniSplit.getMyRules()).size());
    }

    @Test
    public void reportWithoutRulesClearsTheDevicesRules() {
        ApplianceRulesController device = device();
        device.entityDeviceMiniSplit.setMyRules("[]");
        device.entityDeviceMiniSplit.setComfyTempEnabled(2);

        // A null incoming list with an empty old list leaves the entity with no rule text and its
        // comfy flag back at 0.
        new BaseStringParser().addOrEdtRulesInTheList(null, new ArrayList<>(), device);

        assertNull(device.entityDeviceMiniSplit.getMyRules());
        assertEquals(0, device.entityDeviceMiniSplit.getComfyTempEnabled());
    }

    @Test
    public void bleSettingsMessageWithPreferencesKeepsTheLastSettingField() throws Exception {
        ApplianceRulesController device = device();
        device.setEntityAppliance(new EntityAppliance(), null, null);
        // The parser is private, so it is looked up and opened by reflection.
        Method parse = BaseStringParser.class.getDeclaredMethod("parseBI11SettingMsg", ApplianceRulesController.class, String.class);
        parse.setAccessible(true);

        // Settings, then the preferences after the colon; the last setting field is the fan percentage in hex.
        parse.invoke(new BaseStringParser(), device, "2,1,1,24,1,2,0,0,0,1,0,32,1,50:1,0,2");

        // The temperature field is read as decimal 24, while the percentage fields are hex: 32
        // gives 50, and the last field, 50, gives 80.
        assertEquals(24, device.entityDeviceMiniSplit.getTemp());
        assertEquals(0x32, device.entityDeviceMiniSplit.getDevCustomDryPercentage());
        assertEquals(0x50, device.entityDeviceMiniSplit.getDevFanPercentage());
    }
}
