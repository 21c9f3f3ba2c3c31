/*
 * Wraps picker list rows as either a named header or a rule template, exposing them through shared
 * nullable fields.
 */
package app.core

import com.brinono.smart.app.core.network.response.ResMyRules

sealed class ComfyRuleListItem(
    val title: String?,
    val myRule: ResMyRules.MyRules?,
) {
    data class Header(val name: String) : ComfyRuleListItem(name, null)
    data class Template(val template: ResMyRules.MyRules) : ComfyRuleListItem(null, template)
}
