package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;
import java.util.List;

/**
 * Storage contract for EntityManufacturer: single insert, bulk insert, reads and clear.
 */
public interface ManufacturerDao {
    void insert(EntityManufacturer manufacturer);
    void insertAll(List<EntityManufacturer> manufacturers);
    List<EntityManufacturer> getAllManufacturer();
    List<EntityManufacturer> getAllManufacturerForEdge();

    void deleteAll();
}
