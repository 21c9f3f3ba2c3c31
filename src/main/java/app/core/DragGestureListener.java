/*
 * Declares callbacks for a drag gesture's down, up, cancel, start, stop and drag events.
 */
package app.core;

public interface DragGestureListener {
	void onDrag_k_4lQ0M(long duration);

	void onDown_k_4lQ0M(long previousPlayheadPosition);
	void onUp();
	void onCancel();

	void onStart_k_4lQ0M(long previousPlayheadPosition);
	void onStop();
}
