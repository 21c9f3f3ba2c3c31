package app.core;

import com.brinono.smart.app.core.enums.EnumComfyType;

public interface ComfortSelectionListener {

    /**
     * Told the value tapped in the pretty dialog's list.
     */
    void onPrettyDialogValueClicked(RuleItem ruleItem, EnumComfyType comfyType);
}
