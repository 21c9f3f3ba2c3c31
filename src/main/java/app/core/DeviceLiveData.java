package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.brinono.smart.app.core.enums.EnumVMState;

/**
 * MutableLiveData that carries, with each value, the EnumVMState it was set with, and hands both
 * to a VmStateListener. A value set without a state goes out as STAT_RESET_UI.
 */
public class DeviceLiveData<T> extends MutableLiveData<T> {
    private EnumVMState state = EnumVMState.STAT_RESET_UI;

    public DeviceLiveData(T initValue, EnumVMState stat) {
        super(initValue);
        state = stat;
    }

    public DeviceLiveData() {
    }

    @Override
    public void postValue(T value) {
        state = EnumVMState.STAT_RESET_UI;
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        setValue(value, EnumVMState.STAT_RESET_UI);
    }

    public void setValue(T value, EnumVMState stat) {
        state = stat;
        super.setValue(value);
    }

    public void observe(LifecycleOwner owner, VmStateListener<T> listener) {
        observe(owner, value -> listener.onChanged(value, state));
    }
}
