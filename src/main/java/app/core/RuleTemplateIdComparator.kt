/*
 * Orders MyRules by templateId ascending; used to sort the server's comfy-max rules before the
 * comparison.
 */
package app.core

import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import kotlin.comparisons.compareValues

class RuleTemplateIdComparator : Comparator<MyRules> {
    override fun compare(o1: MyRules?, o2: MyRules?): Int {
        return compareValues(o1!!.templateId, o2!!.templateId);
    }
}
