/*
 * Holds one DragEvent passed in at construction and returns that same reference from its only
 * getter.
 */
package app.core;

import android.view.DragEvent;

public final class DragEventWrapper {
    public static final int $stable = 8;

    private final DragEvent dragEvent;

    public DragEventWrapper(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }

    public final DragEvent getDragEvent$ui_release() {
        return dragEvent;
    }
}
