/*
 * Contract with two operations that show and hide the implementer.
 */
package app.core;

public interface Visibility {

    void show();

    void hide();
}
