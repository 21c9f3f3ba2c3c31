package app.core

import com.brinono.smart.app.core.enums.EnumGroupItem

/**
 * One icon of the zone icon picker, and whether it is the chosen one.
 */
data class GroupIconItem(val enumGroupItem: EnumGroupItem, var isSelected: Boolean)
