/*
 * Records WorkSpecs and looks up WorkSpec ids by name and names by id.
 */
package app.core;

import androidx.work.impl.model.WorkSpec;

import java.util.List;

public interface WorkSpecNameDao {
    void insert(WorkSpec workSpec);

    List<String> getWorkSpecIdsWithName(String tag);

    List<String> getNamesForWorkSpecId(String id);
}
