/*
 * Shows a RecyclerView list that mixes section titles with member rows (pending, rejected or
 * accepted shares), choosing a layout for each MemberListItem subtype. Title items bind through
 * HeaderViewHolder. Member and pending items share MemberViewHolder and one layout, where
 * linkStatus decides the name, the subtitle and the icon. A caller must register a handler with
 * onClickArrow before any member row is tapped.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.AdapterSelectMemberBinding
import app.core.AdapterShareDeviceTitleBinding
import androidx.core.text.HtmlCompat
import app.core.MemberListItem
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.network.response.MemberOfShareable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MemberListAdapter(private val context: Context) :
    ListAdapter<MemberListItem, RecyclerView.ViewHolder>(MemberDiffCallback()) {

    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_MEMBER_LIST = 1
        const val VIEW_TYPE_PENDING_LIST = 2
    }

    private lateinit var onClickArrow: ((MemberOfShareable) -> Unit)

    class MemberDiffCallback : DiffUtil.ItemCallback<MemberListItem>() {
        // Both checks use equals, so an item whose equals result changes is treated as removed and
        // re-added, not updated in place.
        override fun areItemsTheSame(oldItem: MemberListItem, newItem: MemberListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MemberListItem, newItem: MemberListItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so it must cover every MemberListItem
        // subtype to compile.
        return when (getItem(position)) {
            is MemberListItem.Title -> VIEW_TYPE_TITLE
            is MemberListItem.MembersList -> VIEW_TYPE_MEMBER_LIST
            is MemberListItem.PendingInvites -> VIEW_TYPE_PENDING_LIST
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch is reached only if getItemViewType returns a value outside the three
        // constants.
        return when (viewType) {
            VIEW_TYPE_MEMBER_LIST -> MemberViewHolder(
                AdapterSelectMemberBinding.inflate(inflater, parent, false)
            )

            VIEW_TYPE_PENDING_LIST -> MemberViewHolder(
                AdapterSelectMemberBinding.inflate(inflater, parent, false)
            )

            VIEW_TYPE_TITLE -> HeaderViewHolder(
                AdapterShareDeviceTitleBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The item is passed untyped, so each holder reads the fields it needs from MemberListItem
     * itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is HeaderViewHolder) {
            holder.onBind(item)
        } else if (holder is MemberViewHolder) {
            holder.onBind(item)
        }
    }

    /**
     * The field is lateinit, so a member row clicked before this call throws
     * UninitializedPropertyAccessException.
     */
    fun onClickArrow(onClick: (MemberOfShareable) -> Unit) {
        this.onClickArrow = onClick
    }

    // The timestamp is given in seconds
    fun convertTimestampToDateTime(timestamp: Long): String {
        // Date expects milliseconds, hence the factor of 1000. Formatting in UTC means the day
        // shown can differ from the user's local day near midnight. A null createdAt is passed in
        // as 0, which is the epoch.
        val date = Date(timestamp * 1000)
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    inner class HeaderViewHolder(private val binding: AdapterShareDeviceTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MemberListItem) {
            // Nothing is bound when the text resource id is null, so a recycled header keeps its
            // previous content.
            item.text?.let {
                binding.tvHeading.text = context.getString(it)
                binding.ivArrow.makeVisibilityGone()
                // This checks the item's own viewType, not the adapter view type. A value of 0
                // shows only the top spacer, and any other value hides both spacers.
                if (item.viewType == 0) {
                    binding.viewSpacingTop.makeVisible()
                    binding.viewSpacingBottom.makeVisibilityGone()
                } else {
                    binding.viewSpacingTop.makeVisibilityGone()
                    binding.viewSpacingBottom.makeVisibilityGone()
                }
            }
        }
    }

    inner class MemberViewHolder(private val binding: AdapterSelectMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MemberListItem) {
            // Status 0 (pending) and 2 (rejected) show userId, and every other status shows
            // userName. A null entityDevice sets null text, which a TextView displays as empty.
            binding.tvUserName.text =
                if (item.entityDevice?.linkStatus == 0 || item.entityDevice?.linkStatus == 2) item.entityDevice?.userId else item.entityDevice?.userName

            if (item.entityDevice?.linkStatus == 1) {
                binding.tvUserEmail.makeVisible()
                binding.tvUserEmail.text = item.entityDevice?.email
            }
            if (item.entityDevice?.linkStatus == 0) {
                // The string resource takes the formatted date as its argument, and HtmlCompat
                // then parses any markup in it. Flag 0 is the legacy HTML mode.
                binding.tvUserType.text =
                    HtmlCompat.fromHtml(
                        String.format(
                            context.resources.getString(R.string.str_pending_invitation_sent_on),
                            convertTimestampToDateTime(item.entityDevice?.createdAt ?: 0L)
                        ),
                        0
                    )
            } else if (item.entityDevice?.linkStatus == 2) {
                binding.tvUserType.text =
                    HtmlCompat.fromHtml(context.getString(R.string.str_invitation_rejected), 0)
            } else {
                // Only a count of exactly 1 uses the singular string. Zero, larger counts and null
                // use the plural form, and a null count prints as "null".
                if (item.entityDevice?.sharedDevicesCount == 1) {
                    binding.tvUserType.text =
                        ("${item.entityDevice?.sharedDevicesCount} ${context.resources.getString(R.string.str_device)}")
                } else {
                    binding.tvUserType.text =
                        ("${item.entityDevice?.sharedDevicesCount}  ${context.resources.getString(R.string.str_devices)}")
                }
            }

            // This uses the same status split as the name: statuses 0 and 2 get the pending icon.
            binding.userIcon.setImageResource(
                if (item.entityDevice?.linkStatus == 0 || item.entityDevice?.linkStatus == 2) {
                    R.drawable.svg_pending_icon
                } else {
                    R.drawable.svg_member_icon
                }
            )

            itemView.setSafeOnClickListener {
                // A tap does nothing when entityDevice is null, so only rows backed by a
                // MemberOfShareable reach the handler.
                item.entityDevice?.let {
                    onClickArrow.invoke(it)
                }
            }
        }
    }
}
