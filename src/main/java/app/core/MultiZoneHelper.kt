package app.core

import com.brinono.smart.app.core.network.response.ResMyRules

/**
 * Auto mode is refused to a unit that is part of a multi-zone split (a split id other than "-1"),
 * since the zones of one outdoor unit cannot each pick heat or cool on their own.
 */
object MultiZoneHelper {

    /** modes may hold several modes separated by ':'; any "auto" among them counts. */
    fun isDeviceMultiZonePartAndIsModeAuto(multiZoneSplitId: String?, modes: String?): Boolean {
        if (multiZoneSplitId.isNullOrBlank() || multiZoneSplitId == "-1") return false
        return modes?.split(":")?.any { it.trim().equals("auto", ignoreCase = true) } ?: false
    }

    /** The modes of the rule with this template id, joined by ':'; "" when no rule matches. */
    fun getModesFromMyRules(myRules: List<ResMyRules.MyRules>?, templateId: Int): String {
        val rule = myRules?.firstOrNull { it.templateId == templateId } ?: return ""
        return rule.status?.joinToString(":") { it.actions?.mode ?: "" } ?: ""
    }
}
