package app.core;

/**
 * Row tap of a list, with the row's item and its position: the same call as
 * ManufacturerRowCallback, under the name the zone and settings lists use.
 */
public interface RowClickListener2 extends ManufacturerRowCallback {
}
