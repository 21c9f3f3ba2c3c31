/*
 * Extracts parts of a text field's annotated string around its selection: the selection itself, or
 * up to i characters after or before it.
 */
package app.core;

public abstract class TextSelectionKt {
    public static final AnnotatedText getSelectedText(TextInputValue textFieldValue) {
        return textFieldValue.getAnnotatedString().subSequence_5zc_tL8(textFieldValue.getSelection_d9O1mEE());
    }

    public static final AnnotatedText getTextAfterSelection(TextInputValue textFieldValue, int i) {
        // Clamped to the text length; for example, length 10, selection max 8 and i 5 give 8 to
        // min(10, 13) = 10.
        return textFieldValue.getAnnotatedString().subSequence(TextRangeUtils.getMax_impl(textFieldValue.getSelection_d9O1mEE()), Math.min(textFieldValue.getText().length(), TextRangeUtils.getMax_impl(textFieldValue.getSelection_d9O1mEE()) + i));
    }

    public static final AnnotatedText getTextBeforeSelection(TextInputValue textFieldValue, int i) {
        int lowest = 0;
        // Clamped at zero; for example, selection min 3 and i 5 give max(0, -2) = 0, so the range
        // is 0 to 3.
        int start = Math.max(lowest, TextRangeUtils.getMin_impl(textFieldValue.getSelection_d9O1mEE()) - i);
        return textFieldValue.getAnnotatedString().subSequence(start, TextRangeUtils.getMin_impl(textFieldValue.getSelection_d9O1mEE()));
    }
}
