/*
 * Helpers for platform text styles: one builds a style from span and paragraph parts, and the
 * others interpolate between two styles.
 */
package app.core;

public abstract class TextStyles {
    public static final boolean DefaultIncludeFontPadding = false;

    public static final PlatformTextStyle createPlatformTextStyle(PlatformSpanStyle platformSpanStyle, PlatformParagraphStyle platformParagraphStyle) {
        return new PlatformTextStyle(platformSpanStyle, platformParagraphStyle);
    }

    public static final PlatformParagraphStyle lerp(PlatformParagraphStyle start, PlatformParagraphStyle stop, float fraction) {
        // When both paragraph styles agree on font padding, start is returned whole, even if their
        // emoji support settings differ.
        if (start.getIncludeFontPadding() == stop.getIncludeFontPadding()) {
            return start;
        }
        // Emoji support and font padding each go through lerpDiscrete, which picks one endpoint
        // rather than blending. The emoji value is boxed for that call and unboxed afterwards.
        return new PlatformParagraphStyle(LerpUtils.lerpDiscrete(EmojiSupportMatch.box_impl(start.getEmojiSupportMatch__3YsG6Y()), EmojiSupportMatch.box_impl(stop.getEmojiSupportMatch__3YsG6Y()), fraction).unbox_impl(), LerpUtils.lerpDiscrete(Boolean.valueOf(start.getIncludeFontPadding()), Boolean.valueOf(stop.getIncludeFontPadding()), fraction).booleanValue(), null);
    }

    public static final PlatformSpanStyle lerp(PlatformSpanStyle start, PlatformSpanStyle stop, float fraction) {
        // Span styles have nothing to interpolate here, so start is returned for any fraction.
        return start;
    }
}
