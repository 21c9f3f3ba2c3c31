/*
 * Contract for a host that reports navigation visibility, supplies a themed context and
 * up-indicator drawable, and sets content descriptions.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ToolbarNavigationDelegate {
    boolean isNavigationVisible();
    
    Context getActionBarThemedContext();
    
    void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    
    void setActionBarDescription(int contentDescRes);
    
    Drawable getThemeUpIndicator();
}
