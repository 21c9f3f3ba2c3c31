package app.core;

/**
 * Which comfy rule a comfy screen edits: the temperature rule or the humidity rule, with the rule
 * type the rules carry (AppUtils.TYPE_COMFY, AppUtils.TYPE_COMFY_HUMIDITY).
 */
public enum ComfyFormatRuleType {
    COMFY_FOR_TEMPERATURE(AppUtils.TYPE_COMFY),
    COMFY_FOR_HUMIDITY(AppUtils.TYPE_COMFY_HUMIDITY);

    private final int comfyFormatType;

    ComfyFormatRuleType(int comfyFormatType) {
        this.comfyFormatType = comfyFormatType;
    }

    public int getComfyFormatType() {
        return comfyFormatType;
    }
}
