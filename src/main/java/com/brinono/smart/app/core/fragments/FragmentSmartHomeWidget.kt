/*
 * Shows home widget instructions. The image depends on the "isFromThermostat" argument, a string
 * array of steps is shown as bulleted paragraphs, and the note texts are filled in. The top bar's
 * navigation icon pops the navigation back stack.
 */
package com.brinono.smart.app.core.fragments

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.ArrayResources
import app.core.DrawableIds2
import app.core.FragmentSmartHomeWidgetBinding
import app.core.HtmlUtils
import app.core.StringResourceIds

class FragmentSmartHomeWidget : Fragment() {

    private val binding: FragmentSmartHomeWidgetBinding by lazy {
        FragmentSmartHomeWidgetBinding.inflate(layoutInflater)
    }
    var isFromThermostat = false

    /**
     * Gives each step its own BulletSpan and separates steps with a blank line that lies outside
     * any span; an empty list gives an empty text.
     */
    fun buildBulletText(context: Context, steps: List<String>): CharSequence {
        val builder = SpannableStringBuilder()

        // Convert 8dp to pixels
        val gapDp = 8
        // For example, at density 2.75 the gap is 8 × 2.75 = 22 px, truncated by toInt.
        val gapPx = (gapDp * context.resources.displayMetrics.density).toInt()

        steps.forEachIndexed { index, step ->
            val start = builder.length
            builder.append(step)
            val end = builder.length

            // BulletSpan has a gap parameter
            builder.setSpan(
                BulletSpan(gapPx),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Skipped after the last step, so the text has no trailing blank line.
            if (index != steps.lastIndex) {
                builder.append("\n\n")
            }
        }
        return builder
    }

    fun listener() {
        binding.topAppBar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing bundle falls back to false.
        isFromThermostat = arguments?.getBoolean("isFromThermostat") ?: false
        if (isFromThermostat) {
            binding.img.setImageResource(DrawableIds2.widget_thermostat)
        } else {
            binding.img.setImageResource(DrawableIds2.widget_icon)
        }
        listener()
        activity?.let {
            // If the resources or the array lookup give null, an empty list is used instead.
            val steps = it.resources?.getStringArray(ArrayResources.home_widget_steps)?.toList()
            binding.tvContentTwo.setText(buildBulletText(it,steps?: listOf()))
            binding.layoutInfo.tvNoteDesc.setText(HtmlUtils.fromHtml(requireContext().getString(StringResourceIds.home_widget_note), 0))
            binding.layoutInfo.tvNote.setText(it.resources.getString(StringResourceIds.str_real_time_notification))
        }
    }
}
