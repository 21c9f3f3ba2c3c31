/*
 * Callback for a single event with its origin, name, parameters and timestamp.
 */
package app.core;

import android.os.Bundle;

public interface EventListener2 {
   void onEvent(String origin, String name, Bundle params, long timestamp);
}
