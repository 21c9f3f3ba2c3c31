/*
 * Bridges the ClipboardAccess interface, which is shaped like suspending calls, onto
 * AndroidClipboardManagerWrapper. Each call is forwarded synchronously and its result is returned
 * at once, so the Continuation argument is never used and no call suspends.
 */
package app.core;

import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AndroidClipboardAdapter implements ClipboardAccess {
    public static final int $stable = 8;
    private final AndroidClipboardManagerWrapper androidClipboardManager;

    public AndroidClipboardAdapter(final AndroidClipboardManagerWrapper androidClipboardManagerWrapper) {
        this.androidClipboardManager = androidClipboardManagerWrapper;
    }

    @Override
    public Object getClipEntry(final Continuation<? super ClipEntry> continuation) {
        // Returns the wrapper's clip directly as the result value instead of suspending.
        return this.androidClipboardManager.getClip();
    }

    @Override
    public ClipboardManager getNativeClipboard() {
        return this.androidClipboardManager.getNativeClipboard();
    }

    @Override
    public Object setClipEntry(final ClipEntry clipEntry, final Continuation<? super Unit> continuation) {
        this.androidClipboardManager.setClip(clipEntry);
        // Returning Unit.INSTANCE reports completion with no value.
        return Unit.INSTANCE;
    }

    public AndroidClipboardAdapter(final Context context) {
        // Builds its own wrapper from the Context and delegates to the wrapper constructor.
        this(new AndroidClipboardManagerWrapper(context));
    }
}
