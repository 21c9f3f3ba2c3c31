/*
 * Single shared instance with no state; the private constructor prevents other instances.
 */
package app.core;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {

    }
}
