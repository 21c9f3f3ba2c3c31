/*
 * Gives device live data the reset-UI state when it is built with an initial value. Every other
 * override here passes straight through to the parent class.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumVMState;

public class ResetStateLiveData<T> extends DeviceLiveData<T> {
    /**
     * Only this constructor sets STAT_RESET_UI, and the no-argument constructor leaves the state
     * to the parent's default.
     */
    public ResetStateLiveData(T initValue) {
        super(initValue, EnumVMState.STAT_RESET_UI);
    }

    public ResetStateLiveData() {
    }

    @Override
    public void postValue(T o) {
        super.postValue(o);
    }

    @Override
    public void setValue(T o) {
        super.setValue(o);
    }

    @Override
    public void setValue(T value, EnumVMState stat) {
        super.setValue(value, stat);
    }
}
