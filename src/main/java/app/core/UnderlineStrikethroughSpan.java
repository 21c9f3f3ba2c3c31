/*
 * A text span that sets both underline and strikethrough on the paint from two flags fixed at
 * construction.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikethroughSpan extends CharacterStyle {
    public static final int $stable = 8;
    private final boolean isStrikethroughText;
    private final boolean isUnderlineText;

    public UnderlineStrikethroughSpan(boolean isUnderlineText, boolean isStrikethroughText) {
        this.isUnderlineText = isUnderlineText;
        this.isStrikethroughText = isStrikethroughText;
    }

    public final boolean isStrikethroughText() {
        return this.isStrikethroughText;
    }

    public final boolean isUnderlineText() {
        return this.isUnderlineText;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Both flags are written on every call, so a false value turns off an underline or
        // strikethrough the paint already had, for example from an earlier span over the same
        // text.
        tp.setUnderlineText(this.isUnderlineText);
        tp.setStrikeThruText(this.isStrikethroughText);
    }
}
