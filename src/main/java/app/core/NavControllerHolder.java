/*
 * Contract for components that expose a NavController for navigation calls.
 */
package app.core;

import androidx.navigation.NavController;

public interface NavControllerHolder {
   NavController getNavController();
}
