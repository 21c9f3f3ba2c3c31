/*
 * Declares one method that starts a drag-and-drop transfer from an event, a point and a transfer
 * block, and returns a boolean.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DragAndDropTransferHandler {
    boolean startDragAndDropTransfer_12SF9DM(DragAndDropEvent drag, long point, Function1<? super DragTransferScope, Unit> transferBlock);
}
