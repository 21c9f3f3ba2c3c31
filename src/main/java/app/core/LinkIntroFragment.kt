/*
 * Shows a three-page intro slider that hides the system bars while it is on screen and restores
 * them when it leaves. onViewCreated hides the bars, fills the pager with introSliderData and
 * registers a page callback that recolors the screen for each page. The button steps forward a
 * page until the last one; there, and on Skip from any page, nextFragment leaves. In info mode
 * leaving pops the back stack; otherwise it marks the intro as visited and adds MyLinksFragment.
 * infoMode starts from the constructor and survives recreation through the saved state.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.model.link.LinkIntro
import androidx.core.content.ContextCompat

class LinkIntroFragment(private val isInfo: Boolean = false) : Fragment() {
    /**
     * Current page position, written by onPageSelected and read by the navigate button to choose
     * between advancing and leaving.
     */
    private var index = 0
    private var infoMode = isInfo
    /**
     * Kept so onDestroyView can unregister the same callback instance.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Inflated on first access and kept for the fragment instance, so every onCreateView returns
     * this same root view.
     */
    private val binding by lazy {
        LinkIntroBinding.inflate(layoutInflater)
    }

    private val introSliderAdapter by lazy {
        IntroSliderAdapter(requireContext())
    }


    private fun changeSliderIndicatorColor(color: Int) {
        binding.vpIndicator.setDotIndicatorColor(ContextCompat.getColor(requireContext(), color))
        binding.vpIndicator.setStrokeDotsIndicatorColor(
            ContextCompat.getColor(
                requireContext(), color
            )
        )

    }
    /**
     * List order is page order, positions 0 to 2; the last page's button text is link_devices
     * instead of next. Strings resolve through getString, so this needs an attached context.
     */
    private fun introSliderData(): List<LinkIntro> {
        val nextText = getString(R.string.str_next)
        return listOf(
                LinkIntro(
                    R.string.str_introducting_cielo_linked,
                    R.string.str_next_gen_integrated_controls,
                    nextText,
                    R.drawable.svg_cielo_linked_intro,
                    R.color.white,
                    R.color.btn_theme_color,
                    R.color.white,
                    R.color.btn_theme_color
                ),
                LinkIntro(
                    R.string.str_yourr_device_your_rule,
                    R.string.str_automate_climate_with_smart_linked,
                    nextText,
                    R.drawable.link_condition_intro,
                    R.color.colorBlack,
                    R.color.white,
                    R.color.btn_theme_color,
                    R.color.white
                ), LinkIntro(
                    R.string.str_greater_comfort_and_saving,
                    R.string.str_comfort_and_saving,
                    getString(R.string.link_devices),
                    R.drawable.svg_cielo_linked_vector,
                    R.color.green_dark,
                    R.color.slider_yellow,
                    R.color.green_dark,
                    R.color.white
                )

            )
    }


    private fun listeners() = binding.run {
        vpSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Must be set before any click, since the button handler relies on it to know the
                // page.
                index = position
                clMain.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        introSliderData()[position].bgColor
                    )
                )
                btnNavigate.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), introSliderData()[position].buttonColor
                    )
                )
                tvNavigate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), introSliderData()[position].buttonTextColor
                    )
                )
                tvNavigate.text = introSliderData()[position].buttonText
                // The header image is hidden on every page; only page 2 shows ivLinkDevice.
                when(position){
                    0->{
                        ivDevicesHeader.makeVisibilityGone()
                        ivLinkDevice.makeVisibilityGone()
                    }
                   1->{
                   ivDevicesHeader.makeVisibilityGone()
                   ivLinkDevice.makeVisibilityGone()
               }
                   2->{
                        ivDevicesHeader.makeVisibilityGone()
                       ivLinkDevice.makeVisible()
                    }
                }

                // Page 0 uses white dots and the others the theme color, so they stay visible on
                // each page's background.
                changeSliderIndicatorColor(
                    if (position == 0) R.color.white else R.color.btn_theme_color
                )


            }
        }.also { pageChangeCallback = it })
        btnNavigate.setSafeOnClickListener {
            // For example, on page 1 a tap sets currentItem to 2, which fires onPageSelected and
            // updates index; on page 2 a tap leaves instead.
            when (index) {
                0, 1 -> {
                    vpSlider.currentItem = index + 1
                }
                2 -> {
                    nextFragment()
                }
            }
        }
        // Skip leaves from any page without walking through the rest.
        tvSkip.setSafeOnClickListener {
            nextFragment()
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so the pager holds no callback that reaches views after the
        // view is torn down.
        pageChangeCallback?.let { binding.vpSlider.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
    }



    private fun nextFragment() {
        if (infoMode){
            // The host activity must implement AppBaseProvider, or this cast throws.
            activity?.let { (it as AppBaseProvider).provideFragmentManager().popBackStack() }
        }else{
            // The visited flag is stored before MyLinksFragment is added, so it is set even if
            // navigation does not complete.
            AppController.getInstance().mAppComponents.appPreferencesHelper.setVisitedCieloLinked(true)
            FragmentNavigator(requireActivity()).addFragment(
                MyLinksFragment(), R.id.fragContainer, MyLinksFragment::class.java.name
            )
        }

        // The bars are restored on leaving because this screen hid them; onPause restores them as
        // well.
        showSystemUI(binding.root)
    }


    private fun setupSlider() {
        binding.vpSlider.adapter = introSliderAdapter
        introSliderAdapter.submitList(introSliderData())
        // The indicator is attached after the adapter is set, so it can read the page count from
        // the pager.
        binding.vpIndicator.setViewPager2(binding.vpSlider)
    }

    private fun showSystemUI(view: View) {
        // Below API 35 the window is made to fit the system bars again and the bars are shown;
        // from API 35 the host's updateStatusBarColor is called with true and 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
            WindowInsetsControllerCompat(requireActivity().window, view).show(WindowInsetsCompat.Type.systemBars())
        } else {
                activity?.let { (it as AppBaseProvider).updateStatusBarColor(true, 0) }
        }
    }

    private fun hideSystemUI(view: View) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            val windowInsetsController =
                WindowInsetsControllerCompat(requireActivity().window, view)
            // Configure the behavior of the hidden system bars
            windowInsetsController.run {
                hide(WindowInsetsCompat.Type.systemBars())
                // While hidden, a swipe brings the bars back only briefly, and they hide again on
                // their own.
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            }
        } else {
            // From API 35 the host's updateStatusBarColor is called with false and the black color
            // instead.
            activity?.let {
                (it as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(it, R.color.black))
            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment is built with isInfo false, so the saved value is what keeps info
        // mode across recreation.
        savedInstanceState?.let { infoMode = it.getBoolean(KEY_IS_INFO, infoMode) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_INFO, infoMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bars are hidden first, then the slider is filled, and then the listeners are
        // registered, so the callback is in place before the user can change pages.
        hideSystemUI(binding.root)
        setupSlider()
        listeners()
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, this keeps the bars hidden only while this fragment is resumed.
        hideSystemUI(binding.root)
    }

    override fun onPause() {
        super.onPause()
        showSystemUI(binding.root)
    }

    private companion object {
        const val KEY_IS_INFO = "link_intro_is_info"
    }
}
