/*
 * Static helpers that turn short strings of binary digits into lowercase labels for mode, fan
 * speed, swing and on/off settings, plus a helper that reverses a string. No method keeps state,
 * so they can be called in any order. Each code method ends in a fallback value, so no input
 * string is rejected.
 */
package app.core;

public class AcCodeConverter {

    /**
     * Builds the result by walking indices from last to first, so "0011" becomes "1100"; an empty
     * input gives an empty result.
     */
    public static String reverseStr(String str) {
        int length = str.length();
        StringBuilder stringBuilder = new StringBuilder(length);
        for (int i = length - 1; i >= 0; i--) {
            stringBuilder.append(str.charAt(i));
        }
        return stringBuilder.toString();
    }

    /**
     * The default label shares the "001" branch, so any unlisted string, such as "111", yields
     * "cool"; a null code throws NullPointerException from the string switch.
     */
    public static String mode(String code) {
        switch (code) {
            case "000":
                return "auto";
            case "001":
            default:
                return "cool";
            case "010":
                return "dry";
            case "011":
                return "heat";
            case "100":
                return "fan";
        }
    }

    /**
     * Only three codes are listed; "011" and every other string map to "high".
     */
    public static String fan(String code) {
        switch (code) {
            case "000":
                return "auto";
            case "001":
                return "low";
            case "010":
                return "medium";
            default:
                return "high";
        }
    }

    public static String swing(String code) {
        switch (code) {
            case "0000":
                return "auto/stop";
            case "0001":
                return "adjust";
            case "0010":
                return "pos2";
            case "0011":
                return "pos3";
            default:
                return "pos4";
        }
    }

    /**
     * Takes a numeric state instead of a bit string: 0 gives "auto/stop", 1 gives "adjust", and
     * any other value is appended, so 3 gives "pos3" and -1 gives "pos-1".
     */
    public static String swingFromStat(int i) {
        return i != 0 ? i != 1 ? "pos" + i : "adjust" : "auto/stop";
    }

    /**
     * Only the exact string "00" means off; null or any other text reports on, and followMe and
     * sleep below follow the same rule.
     */
    public static String power(String code) {
        if ("00".equals(code)) {
            return "off";
        }
        return "on";
    }

    public static String followMe(String code) {
        if ("00".equals(code)) {
            return "off";
        }
        return "on";
    }
    public static String sleep(String code) {
        if ("00".equals(code)) {
            return "off";
        }
        return "on";
    }
}
