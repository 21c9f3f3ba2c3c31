/*
 * Contract for requesting, moving among children and clearing owner focus, and for reporting an
 * embedded view's focus rectangle.
 */
package app.core;

import androidx.compose.ui.focus.FocusDirection;

public interface OwnerFocusHandler {

    boolean requestOwnerFocus_7o62pno(FocusDirection direction, BoundsRect focusedViewZoneRect);

    boolean moveFocusInChildren_3ESFkO8(int focusDirection);

    void clearOwnerFocus();

    BoundsRect getEmbeddedViewFocusRect();
}
