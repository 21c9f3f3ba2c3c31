/*
 * Declares one method that reports the current MotionMode for a given Context.
 */
package app.core;

import android.content.Context;

public interface ReducedMotionProvider {

    public abstract MotionMode getCurrentReducedMotionMode(Context context);
    
}
