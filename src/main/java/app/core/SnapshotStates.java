/*
 * Provides a static factory that wraps an initial value and a comparison policy in a
 * SnapshotMutableStateImpl.
 */
package app.core;

import androidx.annotation.NonNull;

public abstract class SnapshotStates {

    /**
     * @param value  初始值
     * @param policy 比較新舊value的策略
     */
    public static final @NonNull <T> SnapshotMutableState
    createSnapshotMutableState( T value,
                                SnapshotPolicy policy ) {
        return new SnapshotMutableStateImpl<>(value, policy);
    }
}
