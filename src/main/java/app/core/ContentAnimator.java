/*
 * Declares content enter and exit animations, each taking a delay and a duration.
 */
package app.core;

public interface ContentAnimator {
	void animateContentIn(int delay, int duration);

	void animateContentOut(int delay, int duration);
}
