/*
 * Pastes clip data into a TextView's editable text. The first item that yields text replaces the
 * current selection. Each later item is inserted at the cursor after a newline. Flag bit 1 selects
 * plain text with spans dropped; otherwise the styled text is used. Content whose source equals 2
 * is returned untouched, and processed content returns null.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextContentReceiver implements ContentReceiver2 {
    private static final String LOG_TAG = "ReceiveContent";

    private static CharSequence coerceToText(Context context, ClipData.Item item, int i) {
        // With flags 1, a spanned result is flattened to a String; with flags 0, styling is kept.
        if ((i & 1) != 0) {
            CharSequence charSequenceCoerceToText = item.coerceToText(context);
            return charSequenceCoerceToText instanceof Spanned ? ((Spanned) charSequenceCoerceToText).toString() : charSequenceCoerceToText;
        }
        return item.coerceToStyledText(context);
    }

    private static void replaceSelection(Editable editable, CharSequence charSequence) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection offsets may be reversed or -1 when there is no selection, so they are ordered
        // and clamped to zero.
        int iMin = Math.max(0, Math.min(selectionStart, selectionEnd));
        int iMax = Math.max(0, Math.max(selectionStart, selectionEnd));
        // Collapsing the selection to its end first leaves the cursor after the inserted text once
        // replace runs.
        Selection.setSelection(editable, iMax);
        editable.replace(iMin, iMax, charSequence);
    }

    @Override
    public ContentInfo2 onReceiveContent(View view, ContentInfo2 contentInfo) {
        if (Log.isLoggable(LOG_TAG, 3)) {
            Objects.toString(contentInfo);
        }
        // Content from source 2 is returned unhandled for other handling.
        if (contentInfo.getSource() == 2) {
            return contentInfo;
        }
        ClipData clip = contentInfo.getClip();
        int flags = contentInfo.getFlags();
        // The view must be a TextView whose text is Editable, or these casts throw.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean z = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence charSequenceCoerceToText = coerceToText(context, clip.getItemAt(i), flags);
            if (charSequenceCoerceToText != null) {
                // For items "a" and "b", "a" replaces the selection and then "\nb" is inserted at
                // the cursor; items whose text is null are skipped.
                if (z) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequenceCoerceToText);
                } else {
                    replaceSelection(editable, charSequenceCoerceToText);
                    z = true;
                }
            }
        }
        return null;
    }
}
