/*
 * Maps lowercase command keywords to ThermoMode values in one shared static map, built with a
 * double-brace initializer that makes an anonymous HashMap subclass.
 */
package app.core;

import java.util.HashMap;

public class AcModeMap {

    public static final HashMap<String, ThermoMode> acModes = new HashMap<String, ThermoMode>() {{
        put("cool", ThermoMode.COOL);
        // Several keys resolve to COOL, so going from a mode back to a key does not give one
        // answer.
        put("mode", ThermoMode.COOL);
        put("inc", ThermoMode.COOL);
        put("dec", ThermoMode.COOL);
        put("heat", ThermoMode.HEAT);
        put("auto", ThermoMode.AUTO);
        put("dry", ThermoMode.DRY);
        put("fan", ThermoMode.FAN);
        put("target", ThermoMode.TARGET);
        put("continuous", ThermoMode.CONTINUOUS);
        put("comfort", ThermoMode.COMFORT);
    }};

}
