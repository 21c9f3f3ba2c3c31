package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumRulesUtils;

/**
 * Result of building an action string for a mini split (DefaultStringGenerator): the string with
 * its checksums, or the failure to build one.
 */
public interface ActionStringListener {
    void onBaseStringReady(ApplianceRulesController rulesController, MiniSplitActionDetail actionDetail, EnumRulesUtils rulesUtils, String baseString, int number, String firstPart, String secondPart, String thirdPart);

    void onErrorGeneratingString(ApplianceRulesController rulesController, EnumRulesUtils rulesUtils);
}
