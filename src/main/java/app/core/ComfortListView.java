package app.core;

import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.List;

public interface ComfortListView {

    /**
     * Shows the items over the screen; titleRes is the string resource of the list's title.
     */
    void openRcvWithOverlay(List<RuleItem> items, int titleRes, EnumComfyType comfyType);

    void showRcvItemsList(List<RuleItem> items, int titleRes, EnumComfyType comfyType);
}
