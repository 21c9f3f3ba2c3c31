/*
 * Declares how to read a Context and how to add or remove ContextListener callbacks.
 */
package app.core;

import android.content.Context;

public interface ContextProvider {

    Context peekAvailableContext();

    void addOnContextAvailableListener(ContextListener onContextAvailableListener);

    void removeOnContextAvailableListener(ContextListener onContextAvailableListener);
}
