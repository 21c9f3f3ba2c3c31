package app.core;

/**
 * Which comfy rule a comfy screen edits: the temperature rule or the humidity rule.
 */
public enum ComfyFormatRuleType {
    COMFY_FOR_TEMPERATURE,
    COMFY_FOR_HUMIDITY
}
