/*
 * Chooses the text direction at a character offset in a Compose text layout. On an empty line it
 * uses the paragraph direction; otherwise it uses the direction of the bidi run that holds the
 * offset.
 */
package app.core;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.TextLayoutResult;

public abstract class TextDirectionUtils {
    public static final ResolvedTextDirection getTextDirectionForOffset(TextLayoutResult textLayoutResult, int offset) {
        if (isOffsetAnEmptyLine(textLayoutResult, offset)) {
            return textLayoutResult.getParagraphDirection(offset);
        }
        return textLayoutResult.getBidiRunDirection(offset);
    }

    private static final boolean isOffsetAnEmptyLine(TextLayoutResult textLayoutResult, int offset) {
        // Empty text skips the line checks and is always treated as an empty line.
        if (textLayoutResult.getLayoutInput().getText().length() != 0) {
            int lineForOffset = textLayoutResult.getLineForOffset(offset);
            if (!(offset == 0 || lineForOffset != textLayoutResult.getLineForOffset(offset + -1)) || (offset != textLayoutResult.getLayoutInput().getText().length() && lineForOffset == textLayoutResult.getLineForOffset(offset + 1))) {
                return false;
            }
        }
        return true;
    }
}
