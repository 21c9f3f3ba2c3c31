/*
 * State holder that exposes its current record, snapshot policy and value; each record gives its
 * current value and dependency set.
 */
package app.core;

public interface ObservableState extends ElevationResult {
    StateRecord getCurrentRecord();

    SnapshotPolicy getPolicy();

    @Override
    Object getValue();

    public interface StateRecord {
        Object getCurrentValue();

        StateDependencySet getDependencies();
    }
}
