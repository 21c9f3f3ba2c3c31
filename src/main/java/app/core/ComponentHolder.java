/*
 * A final singleton with a private constructor, holding no state or behaviour.
 */
package app.core;

public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder(){}
}
