package app.core;

import java.util.List;

/**
 * A screen that sent an action to units through DeviceActionManager: told when it goes out, and
 * given the items back to restore when it has to be undone.
 */
public interface ControlSheetListener<T> {
    void onActionFired(T item);

    void onActionRevert(List<T> items);
}
