/*
 * Contract for objects with a readable and writable float progress.
 */
package app.core;

public interface Progressive {
	float getProgress();

	void setProgress(float progress);
}
