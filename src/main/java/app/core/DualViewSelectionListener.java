/*
 * Callback taking the new and previous rule items, their MTFS and comfy types, and the
 * orientation.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;

public interface DualViewSelectionListener {
    void onDualViewValueSelected(RuleItem newPerDayRuleData, RuleItem oldPerDayRuleData, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType, boolean isVertical);
}
