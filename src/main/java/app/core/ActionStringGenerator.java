package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumRulesUtils;

/**
 * Builds the action string for a mini split; the result arrives through the generator's
 * ActionStringListener.
 */
public interface ActionStringGenerator {

    String generateActionString(EnumRulesUtils enumRulesUtils, EnumAcActionPerformed enumAcActionPerformed, ApplianceRulesController entityDevice, MiniSplitActionDetail miniSplitActionDetail);

}
