/*
 * Callback that receives a list of MultiZoneModel entries through postMultiZone.
 */
package app.core;

import java.util.List;

public interface MultiZoneListener {
    void postMultiZone(List<MultiZoneModel> list);
}
