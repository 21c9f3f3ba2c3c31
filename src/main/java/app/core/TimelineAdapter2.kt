/*
 * Feeds a RecyclerView with timeline entries, optionally followed by one progress row at the end.
 * setTimelineLoadedData replaces the whole list, while showProgressBar and hideProgressbar toggle
 * isLoading on the main thread and notify an insert or removal at index data.size, so getItemCount
 * and getItemViewType report that extra trailing row only while loading. onCreateViewHolder
 * captures the parent's context, which the entry view holder later uses to load and tint
 * drawables. Each entry's icon comes from getSourceDrawable, except where the holder shows the
 * user's profile image instead.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import com.nostra13.universalimageloader.core.DisplayImageOptions

class TimelineAdapter2() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, one progress row sits after the last entry, at position data.size.
     */
    private var isLoading = false
    private val data:MutableList<TimelineEntry> = mutableListOf()
    /**
     * Set on each onCreateViewHolder call from the parent; TimelineViewHolder reads it with !!,
     * relying on holders being created before they bind.
     */
    private var _context: Context? = null;
    /**
     * Shared by every profile-image load: the same placeholder shows while loading, for an empty
     * URI and on failure, and images are cached in memory and on disk.
     */
    var options: DisplayImageOptions = DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.user_profile)
        .showImageForEmptyUri(R.drawable.user_profile)
        .showImageOnFail(R.drawable.user_profile)
        .cacheInMemory(true).cacheOnDisk(true)
        .build()

    /**
     * Maps actionSourceIndex to an icon resource, falling back to the person icon for unlisted
     * indexes; a few indexes also look at actionType, actionSource, templateId or ruleType.
     */
    fun getSourceDrawable(va: TimelineEntry): Int {
        return when (va.actionSourceIndex) {
            0 -> R.drawable.ic_timeline_remote
            1 -> R.drawable.ic_timeline_collective
            2 -> R.drawable.ic_timeline_location
            3 -> R.drawable.ic_timeline_online
            6 -> R.drawable.timeline_btn
            7, 16 -> R.drawable.ic_timeline_svg_bell_icon
            // Index 8 splits on actionType: "active_clean" in any letter case gets the
            // active-cleaning icon, anything else the other icon.
            8 -> if ((va.actionType.equals(
                    "active_clean",
                    ignoreCase = true
                ))
            ) R.drawable.ic_active_cleaning else R.drawable.ic_svg_collective_breez
            9, 35 -> R.drawable.ic_timeline_collective_breez
            10, 11, 12 -> R.drawable.ic_firmware
            13 -> R.drawable.ic_timeline_alexa
            14 , 15-> R.drawable.ic_timeline_google
            17 -> R.drawable.ic_iftt
            18 -> R.drawable.ic_menu_svg_sync
            // Checks run in order and the first match wins: an actionSource containing both
            // "schedule" and "location" gets the bell icon, and templateId 6 with ruleType 1 only
            // counts when neither word is present.
            19, 20, 25, 26 -> {
                if (va.actionSource.lowercase(Locale.getDefault()).contains("schedule")) {
                    R.drawable.ic_timeline_svg_bell_icon
                } else if (va.actionSource.lowercase(Locale.getDefault())
                        .contains("location")
                ) {
                    R.drawable.ic_timeline_location
                } else if (va.templateId == 6 && va.ruleType == 1) {
                    R.drawable.ic_svg_fp_timeline
                } else if (va.actionType.lowercase(Locale.ROOT)
                        .contains(("Comfy Max").lowercase())
                ) {
                    R.drawable.svg_comfy_max_filled
                } else R.drawable.ic_timeline_svg_comfy
            }

            21 -> R.drawable.timeline_siri_image
            22 -> R.drawable.ic_smart_things_icon
            23 -> R.drawable.ic_timeline_svg_vacation
            24 -> R.drawable.ic_svg_timer_timeline
            27 -> R.drawable.svg_wifi_linked

            // ruleType 5 picks the humidity icon; 1 or 3 pick by templateId (6 gives the fp icon,
            // otherwise comfy); any other ruleType, such as 2, gives the comfy max icon.
            28, 29 -> if (va.ruleType == 5) {
                R.drawable.ic_humidity_control_timeline
            } else if (va.ruleType == 1 || va.ruleType == 3
            ) {
                if (va.templateId == 6) {
                    R.drawable.ic_svg_fp_timeline
                } else R.drawable.ic_timeline_svg_comfy
            } else R.drawable.svg_comfy_max_filled
            31 -> R.drawable.multi_zone_icon
            36 -> R.drawable.ic_motion_detection_timeline
            37 -> R.drawable.ic_svg_range_control
            38 -> R.drawable.sharing
            40 -> R.drawable.home_assitance
            41 -> R.drawable.ic_humidity_control_timeline
            42 -> R.drawable.jarvis

            // Same drawable as the else branch; TimelineViewHolder shows the profile image instead
            // for these indexes.
            4,33,34 -> R.drawable.ic_timeline_person
            else -> R.drawable.ic_timeline_person
        }
    }


    override fun getItemViewType(position: Int): Int {
        // With 10 entries and isLoading true, position 10 is PROGRESS and positions 0 to 9 are
        // DATA.
        return if (isLoading && position == data.size) PROGRESS else DATA
    }

    override fun getItemCount(): Int {
        return if (isLoading) data.size + 1 else data.size
    }

    /**
     * Switches to the main dispatcher because adapter notifications must run on the UI thread; the
     * removed position is data.size, the index the progress row held.
     */
    suspend fun hideProgressbar() {
        withContext(Dispatchers.Main) {
            isLoading = false
            notifyItemRemoved(data.size)
        }
    }

    /**
     * Binds the message text, the relative time and one of two images: the source icon in
     * imgTimeline or the user's profile picture in imgUserProfile, with the other hidden.
     */
    private inner class TimelineViewHolder(var binding: TimelineHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: TimelineEntry) {
            // The message is parsed as HTML, so tags in it render as formatting.
            binding.txtDetail.setText(Html.fromHtml(item.message))
            // Indexes 4, 33 and 34 show the stored user image URL instead of an icon.
            if (item.actionSourceIndex == 4 || item.actionSourceIndex == 34 || item.actionSourceIndex == 33) {
                binding.imgTimeline.visibility = View.GONE
                binding.imgUserProfile.visibility = View.VISIBLE
                AppController.getUniversalImageLoaderInstance().displayImage(
                    AppController.getInstance().mAppComponents.appPreferencesHelper.userImageUrl,
                    binding.imgUserProfile, options
                )
            } else if (item.actionSourceIndex == 19 || item.actionSourceIndex == 20 || item.actionSourceIndex == 18) {
                binding.imgTimeline.visibility = View.VISIBLE
                binding.imgUserProfile.visibility = View.GONE
                // Indexes 18, 19 and 20 get their icon with a color filter built by
                // AppUtils.setDrawableColor from btn_theme_color.
                val drawableAction = ContextCompat.getDrawable(
                    _context!!,
                    getSourceDrawable(item)
                )
                val wrapper = drawableAction
                wrapper?.setColorFilter(AppUtils.setDrawableColor(
                    ContextCompat.getColor(
                        _context!!,
                        R.color.btn_theme_color
                    )
                ))
                binding.imgTimeline.setImageDrawable(wrapper)
            } else if (item.actionSourceIndex == 3) {
                binding.imgTimeline.visibility = View.VISIBLE
                binding.imgUserProfile.visibility = View.GONE
                // Index 3 picks by actionValue first (offline or online, any case), then
                // actionType appliancechanged; anything else falls back to the profile image.
                if (item.actionValue.equals("offline", ignoreCase = true)) binding.imgTimeline.setImageResource(
                    R.drawable.ic_timeline_offline
                ) else if (item.actionValue.equals(
                        "online",
                        ignoreCase = true
                    )
                ) binding.imgTimeline.setImageResource(R.drawable.ic_timeline_online) else if (item.actionType.equals(
                        "appliancechanged",
                        ignoreCase = true
                    )
                ) binding.imgTimeline.setImageResource(R.drawable.ic_timeline_svg_change_appliance) else {
                    binding.imgTimeline.visibility = View.GONE
                    binding.imgUserProfile.visibility = View.VISIBLE
                    AppController.getUniversalImageLoaderInstance().displayImage(
                        AppController.getInstance().mAppComponents.appPreferencesHelper.userImageUrl,
                        binding.imgUserProfile, options
                    )
                }
            } else {
                // Both visibilities are reset in every branch because recycled holders keep the
                // state left by a previous entry.
                binding.imgTimeline.visibility = View.VISIBLE
                binding.imgUserProfile.visibility = View.GONE
                binding.imgTimeline.setImageResource(getSourceDrawable(item))
            }
            binding.txtDays.setText(item.getCalculatedTime())
        }
    }

    private inner class FooterViewHolder(binding: AdapterItemProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The progress holder has nothing to bind; only entry holders read data[position].
         */
        if (holder is TimelineViewHolder) {
            val va = data[position]
            holder.onBind(va)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Stores the context for later drawable lookups in TimelineViewHolder.
        _context=parent.context
        if (viewType == PROGRESS) {
            val binding = AdapterItemProgressBarBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            holder = FooterViewHolder(binding)
        } else {
            val binding = TimelineHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            holder = TimelineViewHolder(binding)
        }
        return holder
    }

    /**
     * Replaces the list contents rather than the list reference and redraws everything; isLoading
     * is left unchanged, so a visible progress row stays after the new entries.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTimelineLoadedData(data: List<TimelineEntry>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Sets isLoading before notifying so getItemCount already includes the new row at data.size.
     */
    suspend fun showProgressBar() {
        withContext(Dispatchers.Main) {
            isLoading = true
            notifyItemInserted(data.size)
        }
    }

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        const val DATA: Int = 1
        const val PROGRESS: Int = 2
    }
}
