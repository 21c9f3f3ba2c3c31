/*
 * Callback contract that receives an event's category, name, extra bundle and time in
 * milliseconds.
 */
package app.core;

import android.os.Bundle;

public interface EventInterceptor {
  void interceptEvent(String category, String name, Bundle extras, long timeMilis);
}
