/*
 * Shows one of two tips screens, HVAC maintenance or energy saving, chosen by a boolean argument
 * read into maintain during onCreateView. onViewCreated then fills the headings, image and content
 * text for that mode, hides the web view, loads the matching tip list into the adapter and wires
 * the click handlers. Both the header banner and each list item open a WebFragment inside
 * fragContainer. The status bar is tinted while the view exists and set back to colorPrimary when
 * the view is destroyed.
 */
package com.brinono.app.cielohome.fragments.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.brinono.app.cielohome.R
import app.core.FragmentTipsBinding
import app.core.InfoListAdapter
import app.core.TipsRepository
import app.core.WebFragment
import app.core.FragmentNavigator
import com.brinono.smart.app.core.utils.AppUtils
import app.core.LocaleUtils
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.updateStatusBar
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone

class TipsFragment : Fragment() {
    /**
     * Defaults to true, so a fragment created without arguments shows maintenance tips, while an
     * argument bundle that lacks the key turns it false.
     */
    private var maintain = true
    /**
     * Built on first use in initSetUpRecyclerView, so requireActivity is only called once the
     * fragment is attached.
     */
    private val tipsItemAdapter by lazy { InfoListAdapter(requireActivity()) }
    /**
     * Set in onViewCreated to a localized asset page for the current mode.
     */
    private var filePath = ""
    /**
     * Inflated once per fragment instance, on first access in onCreateView, and that same root is
     * the view returned.
     */
    private val binding by lazy {
        FragmentTipsBinding.inflate(
            layoutInflater
        )
    }

    private fun iniEventHandler() = binding.run {
        imgBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // The banner opens the blog article and title that match the current mode.
        viewBgImage.setSafeOnClickListener {
            val url = if (maintain) {
                "https://www.brand.example/blog/prevent-costly-hvac-repairs/"
            } else {
                "https://www.brand.example/blog/101-ways-to-save-energy/"
            }

            val title = if (maintain) {
                resources.getString(R.string.hvac_maintenance_tips)
            } else {
                resources.getString(R.string._101_energy_saving_tips)
            }


            val fragment = WebFragment(url, title, R.color.thermostat_inner_history_bg_updated_selected)
            FragmentNavigator(requireActivity()).addFragment(
                fragment,
                R.id.fragContainer, WebFragment::class.java.name
            )
        }
    }

    private fun initSetUpRecyclerView() = binding.run {
        listingView.adapter = tipsItemAdapter
        if (maintain) {
            tipsItemAdapter.initData(TipsRepository.tipsDataMapperForMaintances())
        } else {
            tipsItemAdapter.initData(TipsRepository.tipsDataMapperForSaving())
        }

        // Each item opens its own url and is always titled with the app name.
        tipsItemAdapter.onItemClickListener {
            val url = it.url
            val title = resources.getString(R.string.app_name)
            val fragment = WebFragment(url, title, R.color.thermostat_inner_history_bg_updated_selected)
            FragmentNavigator(requireActivity()).addFragment(
                fragment,
                R.id.fragContainer, WebFragment::class.java.name
            )

        }
    }


    /**
     * Returns a new fragment rather than configuring this one; the flag is stored under
     * ESAVER_SCREEN_TIPS_FRAGMENT and read back in onCreateView.
     */
    fun newInstance(screenID: Boolean): TipsFragment {
        val args = Bundle()
        args.putBoolean(
            AppUtils.ESAVER_SCREEN_TIPS_FRAGMENT,
            screenID
        )
        val fragment = TipsFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here, before onViewCreated, because every later branch on maintain depends on it.
        arguments?.let {
            maintain = it.getBoolean(AppUtils.ESAVER_SCREEN_TIPS_FRAGMENT, false)
        }
        requireActivity().updateStatusBar(
            true,
            R.color.thermostat_inner_history_bg_updated_selected
        )
        return binding.root
    }


    /**
     * Restores the default status bar colour that onCreateView replaced.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().updateStatusBar(true, R.color.colorPrimary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            if (maintain) {
                txtHeading.text = resources.getString(R.string.hvac_maintenance_tips)
                txtSavingHeading.text =
                    resources.getString(R.string.hvac_maintenance_tips_heading)
                savingImag.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_maintances
                    )
                )

                // Only a language of exactly fr picks the French page; any other, e.g. en, gets
                // the default asset.
                filePath = if (LocaleUtils.getLanguage(context) == "fr") {
                    "file:///android_asset/maintaince_fr.html"
                } else {
                    "file:///android_asset/maintaince.html"

                }

            } else {
                txtHeading.text = resources.getString(R.string._101_energy_saving_tips)
                txtSavingHeading.text = resources.getString(R.string.saving_tips)
                savingImag.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_saving_tip_svg
                    )
                )
                filePath = if (LocaleUtils.getLanguage(context) == "fr") {
                    "file:///android_asset/saving_tips_fr.html"

                } else {
                    "file:///android_asset/saving_tips.html"

                }
            }
            tvContentHeading.makeVisible()
            webView.makeVisibilityGone()
            if (maintain) {
                tvContentHeading.text =
                    getString(R.string.hvac_maintenance_tips_heading_detail)
            } else {
                tvContentHeading.text = getString(R.string.saving_tips_heading_detail)
            }


            // Called after the mode-specific headings are set; both steps read maintain.
            initSetUpRecyclerView()
            iniEventHandler()
        }
    }

}
