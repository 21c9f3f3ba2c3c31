/*
 * Sealed rows for a member list, each fixing its view type and carrying either a member entity or
 * a string resource.
 */
package app.core

import androidx.annotation.StringRes
import com.brinono.smart.app.core.network.response.MemberOfShareable

/**
 * Member rows set entityDevice and leave text null; Title does the reverse.
 */
sealed class MemberListItem(
    val entityDevice: MemberOfShareable?,
    val text: Int?,
    val viewType: Int = 0
) {

    data class MembersList(
        val membersList: MemberOfShareable,
    ) : MemberListItem(membersList, null, VIEW_TYPE_MEMBER_LIST)

    data class PendingInvites(
        val pendingInvites: MemberOfShareable,
    ) : MemberListItem(pendingInvites, null, VIEW_TYPE_PENDING_LIST)

    /**
     * Title takes its view type from the caller instead of VIEW_TYPE_TITLE.
     */
    data class Title(
        @StringRes val title: Int,
        val type: Int
    ) : MemberListItem(null, title, type)

    companion object {
        const val MAX_ACTIVE_MEMBERS = 5
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_MEMBER_LIST = 1
        const val VIEW_TYPE_PENDING_LIST = 2
    }
}
