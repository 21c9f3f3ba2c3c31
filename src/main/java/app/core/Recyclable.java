/*
 * Declares release, reuse and deactivate callbacks that each implementer must provide.
 */
package app.core;

public interface Recyclable {

    public void onRelease();

    public void onReuse();

    public void onDeactivate();

}
