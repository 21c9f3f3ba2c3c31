package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumRulesUtils;

/**
 * Receives what DefaultStringGenerator builds: the base string with its parts, or the error when
 * no string could be built for the device.
 */
public interface ActionResultListener {

    void onBaseStringReady(ApplianceRulesController rulesController, MiniSplitActionDetail device, EnumRulesUtils rulesUtils, String baseString, int number, String firstPart, String secondPart, String thirdPart);

    void onErrorGeneratingString(ApplianceRulesController rulesController, EnumRulesUtils rulesUtils);

}
