/*
 * Picks a default template id or name for a new template, sorts lists by template id and checks
 * whether a name is already in use. The lookups scan five fixed slots in order and return the
 * first slot the given list does not use. Ids run 1 to 5 and names come from templateNames, with a
 * fallback when all five are in use. Name checks ignore case.
 */
package app.core

import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.comfy.ComfyModal

object TemplateRules {
    /**
     * Candidate ids that findComfyTemplateId scans in order.
     */
    private val listOfTemplateEnums = mutableListOf(1, 2, 3, 4, 5)

    private val templateNames = mutableListOf(
        "Template 1",
        "Template 2",
        "Template 3",
        "Template 4",
        "Template 5"
    )

    class TemplateIdComparator : Comparator<ComfyModal> {
        override fun compare(o1: ComfyModal, o2: ComfyModal): Int =
            compareValues(o1.templateId, o2.templateId)
    }

    class RuleTemplateIdComparator : Comparator<ResMyRules.MyRules> {
        override fun compare(o1: ResMyRules.MyRules, o2: ResMyRules.MyRules): Int =
            compareValues(o1.templateId, o2.templateId)
    }

    /**
     * Sorts in place by templateId in ascending order; a list of zero or one item is left as it
     * is.
     */
    fun filterListByTemplateId(list: MutableList<ComfyModal>) {
        if (list.size > 1) {
            list.sortWith(TemplateIdComparator())
        }
    }

    fun filterListByTemplateId2(list: MutableList<ResMyRules.MyRules>) {
        if (list.size > 1) {
            list.sortWith(RuleTemplateIdComparator())
        }
    }

    /**
     * Example: if comfy-type items use template ids 1 and 2, this returns 3; items of another rule
     * type, or with no comfyModal, do not count as using an id. If all five ids are used, it still
     * returns 1.
     */
    fun findComfyTemplateId(list: List<ComfyTemplateItem>): Int {
        listOfTemplateEnums.forEach { id ->
            if (!list.any {
                    it.comfyModal != null &&
                            it.comfyModal?.templateId == id &&
                            it.ruleType == AppUtils.TYPE_COMFY
                }
            ) {
                return id
            }
        }
        return 1
    }

    /**
     * Returns the rule with the largest updatedAt; an empty list throws NoSuchElementException.
     */
    fun findLatestComfyTemplate(myComfyMaxRulesList: List<ResMyRules.MyRules>): ResMyRules.MyRules {
        return myComfyMaxRulesList.maxWith(Comparator.comparingLong { item -> item.updatedAt })
    }

    /**
     * Returns the first of the five names that no rule uses, matching exactly and with case; it
     * returns defaultName only when all five names are in use.
     */
    fun findNameOfTemplate(
        list: List<ResMyRules.MyRules>,
        defaultName: String,
    ): String {
        templateNames.forEach { name ->
            if (!list.any { it.templateName == name }) {
                return name
            }
        }
        return defaultName
    }

    /**
     * Same scan, but a name counts as used only by a rule with the given ruleType, so rules of
     * different types can share a name.
     */
    fun findNameOfTemplate(
        list: List<ResMyRules.MyRules>,
        defaultName: String,
        ruleType : Int
    ): String {
        templateNames.forEach { name ->
            if (!list.any { it.templateName == name && it.ruleType == ruleType }) {
                return name
            }
        }
        return defaultName
    }


    /**
     * Same scan, checked against schedule labels instead of template names.
     */
    fun findNameOfTemplateForSchedule(
        list: List<ScheduleEntity>,
        defaultName: String,
    ): String {
        templateNames.forEach { name ->
            if (!list.any { it.label == name }) {
                return name
            }
        }
        return defaultName
    }

    /**
     * Example: a defaultName of "template 1" counts as taken when the list holds "Template 1".
     */
    fun isNameAlreadyTaken(
        isComfy: Boolean,
        list: List<String>,
        defaultName: String,
    ): Boolean {
        if (list.isEmpty()) {
            return false
        }
        val lowercaseName = defaultName.lowercase()
        return list.any { it.lowercase() == lowercaseName }
    }

    /**
     * Same check as isNameAlreadyTaken, for schedule labels; it compares with equals and
     * ignoreCase.
     */
    fun isNameAlreadyTakenForSchedule(list : List<String>, defaultName: String): Boolean {
        if (list.isEmpty()) return false
        return list.any { it.equals(defaultName, ignoreCase = true) }
    }

    fun isNameAlreadyTaken(
        list: List<String>,
        defaultName: String,
    ): Boolean {
        if (list.isEmpty()) {
            return false
        }
        val lowercaseName = defaultName.lowercase()
        return list.any { it.lowercase() == lowercaseName }
    }

}
