/*
 * Declares a single method that returns a root Android View.
 */
package a;

import android.view.View;

public interface j8g {

  View getRoot();
}
