/*
 * Picks a grapheme-cluster segment finder for the given text based on the device's platform level.
 */
package app.core;

import android.os.Build;
import android.text.TextPaint;

public abstract class SegmentFinderFactory {
    public static final TextSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        // API 29 or newer uses the paint-aware TextRunIterator; on older levels the paint argument
        // is ignored.
        if (Build.VERSION.SDK_INT >= 29) {
            return new TextRunIterator(charSequence, textPaint);
        }
        return new LegacyGraphemeSegmentFinder(charSequence);
    }
}
