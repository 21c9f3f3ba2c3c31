package app.core;

import com.brinono.smart.app.core.enums.EnumVMState;

public interface VmStateListener {
    /**
     * The state is untyped, so each listener must cast it to the type it expects.
     */
    void onChanged(Object state, EnumVMState action);
}
