package app.core;

import com.brinono.smart.app.core.enums.EnumVMState;

public class ResetStateLiveData extends DeviceLiveData {
    public ResetStateLiveData(Object initValue) {
        // Tags the initial value with STAT_RESET_UI.
        super(initValue, EnumVMState.STAT_RESET_UI);
    }

    public ResetStateLiveData() {
    }

    /**
     * These overrides only delegate to DeviceLiveData and leave behaviour unchanged.
     */
    @Override
    public void postValue(Object o) {
        super.postValue(o);
    }

    @Override
    public void setValue(Object o) {
        super.setValue(o);
    }

    @Override
    public void setValue(Object value, EnumVMState stat) {
        super.setValue(value, stat);
    }
}
