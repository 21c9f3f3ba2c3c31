/*
 * Contract for a drag target: a Compose modifier, per-listener interest checks, and transfer
 * requests from a source at an offset.
 */
package app.core;

public interface DragTarget {
    androidx.compose.ui.Modifier getModifier();

    boolean isInterestedTarget(DragListener dragListener);

    boolean isRequestDragAndDropTransferRequired();

    void registerTargetInterest(DragListener dragListener);

    void requestDragAndDropTransfer_Uv8p0NA(DragSource source, long offset);
}
