/*
 * Shows a list of settings rows in a RecyclerView as three kinds of views: section titles, spacers
 * and clickable settings entries. getItemViewType maps each item's itemType to a view-type
 * constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills titles
 * and entries from the same data list by position. Clicks on entries go to the callback given to
 * setOnItemClickListener, which has to be set before the first click.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import androidx.core.content.ContextCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.thermostat.enums.SettingsItemType

class SettingsAdapter(
	private val context: Context,
	private val data: MutableList<SettingsItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Must be set through setOnItemClickListener before any entry is clicked, since reading an
	 * unset lateinit property throws UninitializedPropertyAccessException.
	 */
	private lateinit var onClick: (SettingsItem) -> Unit

	companion object {
		const val TITLE = 1
		const val SPACE = 2
		const val ITEM_DATA = 3
	}

	override fun getItemCount(): Int = data.size

	/**
	 * The when has no else branch, so it covers every SettingsItemType subtype, and each item maps
	 * to exactly one of the three constants.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (data[position].itemType) {
			is SettingsItemType.Title -> TITLE
			is SettingsItemType.Spacer -> SPACE
			is SettingsItemType.Background -> ITEM_DATA
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): RecyclerView.ViewHolder {
		// Any view type other than TITLE or ITEM_DATA, which here can only be SPACE, gets a spacer
		// holder.
		return when (viewType) {
			TITLE -> {
				val titleBinding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				TitleViewHolder(titleBinding)
			}

			ITEM_DATA -> {
				val settingsBinding = AdapterThresholdSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				ItemViewHolder(settingsBinding)
			}

			else -> {
				val spacerBinding = SpacerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				SpacerViewHolder(spacerBinding)
			}
		}
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
	) {
		val item = data[position]
		// Spacer holders have nothing to bind, and a title is bound only when the item's itemType
		// carries a non-null title resource.
		when (holder) {
			is TitleViewHolder -> item.itemType.title?.let { holder.onBind(it) }
			is ItemViewHolder -> holder.onBind(item)
		}
	}

	/**
	 * Only the container background changes, and only when the type supplies a drawable resource;
	 * otherwise the layout's own background stays.
	 */
	private fun setItemBackgroundAndSeparator(binding: AdapterThresholdSettingsBinding, type: SettingsItemType) {
		type.background?.let { background ->
			binding.container.background = ContextCompat.getDrawable(
				context,
				background,
			)
		}
	}

	fun setOnItemClickListener(onClick: (SettingsItem) -> Unit) {
		this.onClick = onClick
	}

	inner class TitleViewHolder(private val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root) {
		fun onBind(textRes: Int) {
			// getText keeps any styling defined in the string resource, unlike getString.
			binding.tvTitle.text = context.getText(textRes)
		}
	}

	inner class ItemViewHolder(private val binding: AdapterThresholdSettingsBinding) : RecyclerView.ViewHolder(binding.root) {
		fun onBind(item: SettingsItem) {
			val s = item.settingsEnum
			// Icon, texts and background are filled only when the item has a settingsEnum, but the
			// click listener below is attached either way.
			if (s != null) {
				binding.ivIcon.setImageResource(s.icon)
				binding.tvTitle.text = context.getString(s.title)
				binding.tvContent.text = context.getString(s.content)
				setItemBackgroundAndSeparator(binding, item.itemType)
			}
			binding.root.setSafeOnClickListener {
				onClick(item)
			}
		}
	}

	inner class SpacerViewHolder(binding: SpacerBinding) : RecyclerView.ViewHolder(binding.root)
}
