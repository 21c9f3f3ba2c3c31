/*
 * Contract for scrolling by a float delta and returning a float.
 */
package app.core;

public interface Scrollable {
    float scrollBy(float delta);
}
