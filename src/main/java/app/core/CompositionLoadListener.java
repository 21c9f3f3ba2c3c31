/*
 * Single-method callback that receives a ParseContext once a composition loads.
 */
package app.core;

public interface CompositionLoadListener {
    void onCompositionLoaded(ParseContext composition);
}
