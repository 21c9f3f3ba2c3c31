package app.core;

/**
 * Told when a row of a list (manufacturers, Wi-Fi networks, notifications, help topics) is tapped,
 * with the row's item and its position.
 */
public interface ManufacturerRowCallback {
    <T> void onClickRcvRow(T item, int position);
}
