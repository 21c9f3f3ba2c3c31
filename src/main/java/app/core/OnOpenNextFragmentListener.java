/*
 * Callback through which a screen asks for the next fragment to be opened.
 */
package app.core;

public interface OnOpenNextFragmentListener {
     void onOpenNextFragmentScreen();
}
