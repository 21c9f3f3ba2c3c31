/*
 * Moves a cursor through text using the paint's text-run cursor rules, with the whole text as
 * context.
 */
package app.core;

import android.text.TextPaint;

public final class TextRunIterator extends TextSegmentIterator {
    public static final int $stable = 8;
    private final CharSequence text;
    private final TextPaint textPaint;

    public TextRunIterator(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.textPaint = textPaint;
    }

    @Override 
    public int next(int i) {
        // A cursor option of 0 asks for the position after i and 2 for the position before; false
        // sets a left-to-right context.
        return this.textPaint.getTextRunCursor(this.text, 0, this.text.length(), false, i, 0);
    }

    @Override 
    public int previous(int i) {
        return this.textPaint.getTextRunCursor(this.text, 0, this.text.length(), false, i, 2);
    }
}
