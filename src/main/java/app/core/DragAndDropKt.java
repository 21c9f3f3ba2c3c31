/*
 * Reads a wrapped Android DragEvent three ways: its position packed into one long, the set of MIME
 * types its clip description lists, and the raw event itself. Every method reads the event again
 * through the same accessor, and the class keeps no state.
 */
package app.core;

import android.content.ClipDescription;
import android.view.DragEvent;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class DragAndDropKt {
    public static final long getPositionInRoot(DragEventWrapper event) {
        float x = event.getDragEvent$ui_release().getX();
        float y = event.getDragEvent$ui_release().getY();
        // x bits in the high 32 bits, y bits in the low 32 bits
        return PackedOffset.constructor_impl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static final Set<String> mimeTypes(DragEventWrapper event) {
        ClipDescription clipDescription = event.getDragEvent$ui_release().getClipDescription();
        // A drag with no clip description gives an empty set, not null.
        if (clipDescription == null) {
            return SetsKt.emptySet();
        }
        Set<String> mimeTypes = SetsKt.createSetBuilder(clipDescription.getMimeTypeCount());
        int index = 0;
        int count = clipDescription.getMimeTypeCount();
        // Adds the types at indexes 0 to count-1. With count 2 it adds getMimeType(0) and
        // getMimeType(1), and a type listed twice ends up once in the set.
        while (index < count) {
            int next = index + 1;
            mimeTypes.add(clipDescription.getMimeType(index));
            index = next;
        }
        return SetsKt.build(mimeTypes);
    }

    public static final DragEvent toAndroidDragEvent(DragEventWrapper event) {
        return event.getDragEvent$ui_release();
    }
}
