/*
 * Holds fixed references to a Material 3 DrawerState and SnackbarHostState, set once in the
 * constructor, so both can be passed around as one value.
 */
package app.core;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SnackbarHostState;

public final class ScaffoldState {

    private final DrawerState drawerState;
    private final SnackbarHostState snackbarHostState;

    public ScaffoldState(DrawerState drawerState, SnackbarHostState snackbarHostState) {
        this.drawerState = drawerState;
        this.snackbarHostState = snackbarHostState;
    }

    public DrawerState getDrawerState() {
        return drawerState;
    }

    public SnackbarHostState getSnackbarHostState() {
        return snackbarHostState;
    }
}
