package app.core;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumVMState;

import java.util.List;

public interface DeviceView<T> {

    void onDeviceReady(T device, EnumVMState state);

    /**
     * A list of choices (modes, fan speeds, limits...) ready to show under the given title.
     */
    void onDisplayListReady(List<RuleItem> items, String title, EnumMTFSType mtfsType, EnumComfyType comfyType);
}
