/*
 * Reads display settings from one colon-separated config string, which the constructor splits once
 * into sections. Each accessor then picks a section by index or splits the first section on commas
 * and takes one field. Missing sections or fields, and fields whose trimmed text is "default",
 * fall back to the caller's value or a fixed name. For "cool,24,default:Eco", getFpUiMode gives
 * "cool", getFpDisplayTemp "24", getFpDevTemp keeps the caller's default and getFpModeName gives
 * "Eco". Several accessors read the same slot, so each position serves both its FP and its Turbo
 * meaning.
 */
package app.core;

public class ThermostatConfigParser implements ClimateDisplayText {

    private String configValue;
    /**
     * String.split drops trailing empty sections, so "cool:" gives one section, ":::" gives none
     * and "" gives one empty section.
     */
    private String[] configArr;

    private String defaultFollowMeConfig = "cool,heat,auto:cool,heat,auto,fan,dry,off";
    private String defaultSleepConfig = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep";
    private String defaultFreshConfig = "";

    // Sections are separated by ':', values inside a section by ','
    public ThermostatConfigParser(String configValue) {
        // A null configValue makes the split below throw NullPointerException, which is also what
        // build() hits when withConfigVal was never called.
        this.configValue = configValue;
        configArr = configValue.split(":");
    }

    @Override
    public String getFpUiMode(String defaultUiMode) {
        // This check only matters for input made of colons alone, where split returns an empty
        // array.
        if (configArr.length > 0) {
            String[] cfgArr = configArr[0].split(",");
            if (cfgArr.length > 0) {
                // Unlike the other field accessors, this one applies no "default" check, so a
                // first field reading "default" is returned as is.
                defaultUiMode = cfgArr[0];
            }
        }
        return defaultUiMode;
    }

    @Override
    public String getFpModeName() {
        if (configArr.length > 1) {
            return configArr[1];
        }
        return "FP";
    }

    @Override
    public String getFpDisplayTemp(String defaultDisplayTemp) {
        if (configArr.length > 0) {
            String[] configArr = this.configArr[0].split(",");
            // The field is compared after trimming but returned untrimmed, so "cool, 24" yields "
            // 24".
            if (configArr.length > 1 && !configArr[1].trim().equals("default")) {
                defaultDisplayTemp = configArr[1];
            }
        }
        return defaultDisplayTemp;
    }

    @Override
    public String getFpDevTemp(String defaultDevTemp) {
        if (configArr.length > 0) {
            String[] configArr = this.configArr[0].split(",");
            if (configArr.length > 2 && !configArr[2].trim().equals("default")) {
                defaultDevTemp = configArr[2];
            }
        }
        return defaultDevTemp;
    }

    @Override
    public String getFpHistoryTemp(String defaultHistoryTemp) {
        if (configArr.length > 0) {
            String[] configArr = this.configArr[0].split(",");
            if (configArr.length > 3 && !configArr[3].trim().equals("default")) {
                defaultHistoryTemp = configArr[3];
            }
        }
        return defaultHistoryTemp;
    }

    @Override
    public boolean isThisFpToggle() {
        if (configArr.length > 4) {
            // Only the exact text "1" counts as on; "true" or " 1" read as off.
            return configArr[4].equals("1");
        } else {
            return false;
        }
    }

    @Override
    public boolean isFollowMeToggle() {
        // Reads the same section 4 as isThisFpToggle, so the two results always agree.
        if (configArr.length > 4) {
            return configArr[4].equals("1");
        } else {
            return false;
        }
    }

    @Override
    public int getTurboConfigTime() {
        // Parses the same section 4 that the toggle accessors compare against "1".
        if (configArr.length > 4) {
            return AppUtils.convertStringToInt(configArr[4]);
        } else {
            return 0;
        }
    }

    public boolean isThisTurboToggle() {
        if (configArr.length > 5) {
            return configArr[5].equals("1");
        } else {
            return false;
        }
    }

    @Override
    public String getTurboName() {
        // Shares section 1 with getFpModeName; only the fallback name differs.
        if (configArr.length > 1) {
            return configArr[1];
        }
        return "Turbo";
    }

    @Override
    public String getTurboDisplayTempVal(String defaultTempVal) {
        if (configArr.length > 0) {
            String[] configArr = this.configArr[0].split(",");
            // Field 0 falls back here when it reads "default", whereas getFpUiMode returns that
            // same field unchecked.
            if (configArr.length > 0 && !configArr[0].trim().equals("default")) {
                defaultTempVal = configArr[0];
            }
        }
        return defaultTempVal;
    }

    @Override
    public String getTurboDisplayFanVal(String defaultFanLevel) {
        if (configArr.length > 0) {
            String[] configArr = this.configArr[0].split(",");
            if (configArr.length > 1 && !configArr[1].trim().equals("default")) {
                defaultFanLevel = configArr[1];
            }
        }
        return defaultFanLevel;
    }

    public static class ThermostatConfigBuilder {

        private String configValue;

        public ThermostatConfigBuilder withConfigVal(String configValue) {
            this.configValue = configValue;
            return this;
        }

        /**
         * Each call creates a new parser from the stored value, so one builder can produce several
         * parsers.
         */
        public ThermostatConfigParser build() {
            return new ThermostatConfigParser(configValue);
        }

    }

}
