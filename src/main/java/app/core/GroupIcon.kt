/*
 * Pairs a group item with a mutable flag marking whether it is selected.
 */
package app.core

import com.brinono.smart.app.core.enums.EnumGroupItem

data class GroupIcon(
    val enumGroupItem: EnumGroupItem,
    var isSelected: Boolean = false
)
