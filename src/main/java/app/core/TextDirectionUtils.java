package app.core;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.TextLayoutResult;

public abstract class TextDirectionUtils {
    /**
     * Offsets on an empty line use paragraph direction, since no bidi run covers them.
     */
    public static final ResolvedTextDirection getTextDirectionForOffset(TextLayoutResult textLayoutResult, int i) {
        if (isOffsetAnEmptyLine(textLayoutResult, i)) {
            return textLayoutResult.getParagraphDirection(i);
        }
        return textLayoutResult.getBidiRunDirection(i);
    }

    private static final boolean isOffsetAnEmptyLine(TextLayoutResult textLayoutResult, int i) {
        if (textLayoutResult.getLayoutInput().getText().length() != 0) {
            int lineForOffset = textLayoutResult.getLineForOffset(i);
            // True only when the offset both starts and ends its line. For "a\n\nb", offset 2 lies
            // on the blank middle line.
            if (!(i == 0 || lineForOffset != textLayoutResult.getLineForOffset(i + -1)) || (i != textLayoutResult.getLayoutInput().getText().length() && lineForOffset == textLayoutResult.getLineForOffset(i + 1))) {
                return false;
            }
        }
        return true;
    }
}
