package app.core;

import com.brinono.smart.app.core.enums.EnumVMState;

public interface VmStateListener<T> {
    /**
     * Called with the value and the state it was set with.
     */
    void onChanged(T state, EnumVMState action);
}
