/*
 * Extends ActionStringListener with a callback for a finished short string of a given type. It
 * also redeclares the base-string and error callbacks. The base-string callback receives the rules
 * controller, the device action detail and rules type, the full string, a number and the string's
 * three parts.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.DevShortActionStringTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;

public interface StringReadyListener extends ActionStringListener {

    void onShortStringReady(DevShortActionStringTypes stringType, String shortString) ;

    @Override   void onBaseStringReady(ApplianceRulesController rulesController, MiniSplitActionDetail device, EnumRulesUtils rulesUtils, String baseString, int number, String firstPart, String secondPart, String thirdPart) ;

    @Override   void onErrorGeneratingString(ApplianceRulesController rulesController, EnumRulesUtils rulesUtils) ;

}
