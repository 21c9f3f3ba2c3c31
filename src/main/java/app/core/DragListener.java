package app.core;

/**
 * Callbacks for drag stages; each stage has an empty default except onDrop, which implementers
 * must supply and answer with a boolean.
 */
public interface DragListener {
   default void onChanged(DragEventWrapper event) {
   }

   default void onEnded(DragEventWrapper event) {
   }

   default void onEntered(DragEventWrapper event) {
   }

   default void onExited(DragEventWrapper event) {
   }

   boolean onDrop(DragEventWrapper event);

   default void onMoved(DragEventWrapper event) {
   }

   default void onStarted(DragEventWrapper event) {
   }
}
