/*
 * Holds one shared map of color connectors, filled once in the static initializer. It has an sRGB
 * to sRGB identity connector and perceptual connectors in both directions between sRGB and Oklab,
 * each keyed by source, target and intent.
 */
package app.core;

// Color connectors are stored under keys built as follows:
// lowest 6 bits - source space ID
// next 6 bits - target space ID
// from bit 12 upwards - rendering intent
public abstract class ColorConnectors {

    /**
     * getConnectors returns this same map object, so entries added by any caller are seen by all.
     */
    private static final MutableIntObjectMap Connectors;

    static {
        StandardColorSpaces colorSpaces = StandardColorSpaces.INSTANCE;
        RenderingIntent.Companion renderingIntents = RenderingIntent.Companion;
        // Arguments alternate key then value, giving three entries.
        Connectors = IntObjectMaps.mutableIntObjectMapOf(
                connectorKey_YBCOT_4(
                        colorSpaces.getSrgb().getId$ui_graphics_release(),
                        colorSpaces.getSrgb().getId$ui_graphics_release(),
                        renderingIntents.getPerceptual_uksYyKA()),
                ColorConnector.Companion.identity$ui_graphics_release(colorSpaces.getSrgb()),
                connectorKey_YBCOT_4(
                        colorSpaces.getSrgb().getId$ui_graphics_release(),
                        colorSpaces.getOklab().getId$ui_graphics_release(),
                        renderingIntents.getPerceptual_uksYyKA()),
                new ColorConnector(colorSpaces.getSrgb(), colorSpaces.getOklab(), renderingIntents.getPerceptual_uksYyKA(), null),
                connectorKey_YBCOT_4(
                        colorSpaces.getOklab().getId$ui_graphics_release(),
                        colorSpaces.getSrgb().getId$ui_graphics_release(),
                        renderingIntents.getPerceptual_uksYyKA()),
                new ColorConnector(colorSpaces.getOklab(), colorSpaces.getSrgb(), renderingIntents.getPerceptual_uksYyKA(), null));
    }

    public static final int connectorKey_YBCOT_4(int sourceId, int destinationId, int intent) {
        // Shift binds tighter than OR. Source 1, target 2, intent 0 gives 1 | 128 = 129; intent 1
        // gives 129 | 4096 = 4225. Nothing masks the inputs, so an id above 63 spills into the
        // next field.
        return sourceId | destinationId << 6 | intent << 12;
    }

    public static final MutableIntObjectMap getConnectors() {
        return Connectors;
    }
}
