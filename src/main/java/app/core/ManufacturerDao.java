package app.core;

import java.util.List;

/**
 * Storage contract for ManufacturerEntity: single insert, bulk insert, reads and clear.
 */
public interface ManufacturerDao {
    void insert(ManufacturerEntity manufacturer);
    void insertAll(List<ManufacturerEntity> manufacturers);
    List<ManufacturerEntity> getAllManufacturer();
    List<ManufacturerEntity> getAllManufacturerForEdge();

    void deleteAll();
}
