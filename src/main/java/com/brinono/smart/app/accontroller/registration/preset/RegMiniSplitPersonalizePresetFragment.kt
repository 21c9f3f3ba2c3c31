/*
 * Shows the mini split personalize-preset step and forwards the user to the home preset screen
 * with a fixed preset id. Its look depends on the shared flag
 * RemoteControlFragment.isFromHomeScreen. When true, the home-screen colors, radius and images are
 * used; otherwise the registration variants are used. The flag is read again on every view
 * creation and every onResume, so its value at those moments sets the theme and the status bar
 * color.
 */
package com.brinono.smart.app.accontroller.registration.preset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.AppBaseProvider
import app.core.BundleUtils
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.NavActionIds
import app.core.NavigationHelper
import app.core.PersonalizePresetBinding
import app.core.ViewClickUtils
import app.core.makeInVisible
import app.core.makeVisible
import com.brinono.smart.app.accontroller.remote.fragments.RemoteControlFragment

class RegMiniSplitPersonalizePresetFragment : Fragment() {
    private val binding: PersonalizePresetBinding by lazy {
        PersonalizePresetBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun applyTheme() {
        // The early return skips all styling when the fragment is not attached to an activity.
        val currentActivity = activity ?: return
        binding.apply {
            // tv color
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    currentActivity,
                    if (RemoteControlFragment.isFromHomeScreen)
                        ColorRes.tvColorWhite
                    else
                        ColorRes.tvHeadingColor,
                )
            )

            // btn color
            btnNavigate.setBackgroundColor(
                ContextCompat.getColor(
                    currentActivity,
                    if (RemoteControlFragment.isFromHomeScreen)
                        ColorRes.colorButton
                    else
                        ColorRes.btn_theme_color,
                )
            )

            // btn corner radius
            btnNavigate.cornerRadius =
                resources.getDimension(if (RemoteControlFragment.isFromHomeScreen) DimensionIds._10sdp else DimensionIds._50sdp)
                    .toInt()

            // view color
            mainConstraintLayout.setBackgroundColor(
                ContextCompat.getColor(
                    currentActivity,
                    if (RemoteControlFragment.isFromHomeScreen)
                        ColorRes.colorScreenBg
                    else
                        ColorRes.colorBgView1,
                )
            )


            imgPersonalize.setBackgroundResource(if (RemoteControlFragment.isFromHomeScreen)
                DrawableIds.personalize_preset
            else
                DrawableIds.mini_split_preset_personalize)

            ivImagPersonalized.setBackgroundResource(if (RemoteControlFragment.isFromHomeScreen)
                DrawableIds.presonalize_preset_bg
            else
                DrawableIds.reconfig_presonalize_preset_bg)

            // Change image visibility
            if (RemoteControlFragment.isFromHomeScreen) {
                imgPersonalize.makeVisible()
                imgPersonalize1.makeInVisible()
            } else {
                imgPersonalize.makeInVisible()
                imgPersonalize1.makeVisible()
            }

        }
    }

    private fun listeners() {
        binding.apply {
            ViewClickUtils.setSafeOnClickListener(binding.btnNavigate) {
                openHomePresetScreen()
            }
        }
    }

    private fun openHomePresetScreen() {
        // The id is sent as the string "1" under the key "presetId", so the receiving screen must
        // read it as a string.
        val bundle = BundleUtils.bundleOf(
            "presetId" to "1",
        )
        // The nav controller is looked up from this fragment's root view, so the action must be
        // defined in the graph that hosts this fragment.
        NavigationHelper.findNavController(binding.root)
            .navigate(NavActionIds.actionGoToRegHomePreset, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Returns when detached; otherwise the cast below throws if the host activity does not
        // implement AppBaseProvider.
        val currentActivity = activity ?: return
        (activity as AppBaseProvider).updateStatusBarColor(
            false,
            ContextCompat.getColor(
                currentActivity,
                if (RemoteControlFragment.isFromHomeScreen)
                    ColorRes.black
                else
                    ColorRes.colorBgView1
            ))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        // The theme is applied after the listener is wired, and both run on every view creation
        // because the view is rebuilt each time the fragment is shown.
        applyTheme()
    }

}
