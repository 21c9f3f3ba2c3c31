/*
 * Interface that maps a rectangle's bounds to a corner size value.
 */
package app.core;

import android.graphics.RectF;

public interface CornerSize {
  
  float getCornerSize( RectF bounds);

}
