/*
 * Shows a three-page onboarding slider in a ViewPager2 with a page indicator and one navigation
 * button. onViewCreated sets a black status bar, builds the adapter and registers the page
 * callback. The callback records the page index, relabels the button and shows the arrow only on
 * the last page. The button moves forward one page. On the last page it either marks the slider as
 * visited and opens the rules fragment, or just pops the back stack, depending on openComfyScreen.
 * onDestroyView unregisters the callback and restores the status bar.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.model.ComfySlider
import androidx.core.content.ContextCompat

class ComfySliderFragment(private val openComfyScreen : Boolean = true) :
    Fragment()
{
    private val binding: OnboardingSliderBindingBase by lazy {
        OnboardingSliderBindingBase.inflate(
            layoutInflater
        )
    }

    private var comfyMaxSliderAdapter: SliderAdapter? = null

    /**
     * Kept so onDestroyView can unregister the exact callback that listeners() registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Current page, written by onPageSelected and read by the button handler to choose between
     * advancing and leaving.
     */
    private var index = 0

    /**
     * Starts equal to openComfyScreen and decides the colour in onDestroyView. openNextFragment
     * clears it before popping, so that path restores colorBgView1 and not the transparent bar.
     */
    private var statusBarColorPrimary: Boolean = openComfyScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        pageChangeCallback?.let { binding.vpSlider.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
        // True gives a transparent bar with the flag set to true. False resolves colorBgView1
        // through updateStatusBar.
        if (statusBarColorPrimary) {
            activity?.let {
                (it as AppBaseProvider).updateStatusBarColor(true, Color.TRANSPARENT)
            }
        } else {
            updateStatusBar(
                R.color.colorBgView1
            )
        }
        statusBarColorPrimary = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateStatusBar()
        setupSlider()
        listeners()
    }

    /**
     * Takes a colour resource id and resolves it against the activity. The cast expects the host
     * activity to implement AppBaseProvider.
     */
    private fun updateStatusBar(color: Int = R.color.black) {
        activity?.run {
            (this as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(this, color))
        }
    }

    private fun listeners() {
        binding.vpSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                index = position
                // The label comes from the selected page's btnText resource. getSliderData
                // rebuilds the whole list on each call.
                binding.tvNavigate.text = getString(getSliderData()[position].btnText)

                // Position 2 is the last of the three slides built by getSliderData.
                if (position == 2) {
                    binding.ivArrow.makeVisible()
                } else {
                    binding.ivArrow.makeVisibilityGone()
                }
            }
        }.also { pageChangeCallback = it })

        binding.btnNavigate.setSafeOnClickListener {
            when (index) {
                2 -> {
                    if(openComfyScreen){
                        openNextFragment()
                    }else{
                        activity?.let {
                            (it as AppBaseProvider).provideFragmentManager().popBackStack()
                        }
                    }
                }

                else -> {
                    // On pages 0 and 1 this moves forward one page. That fires onPageSelected,
                    // which updates index.
                    binding.vpSlider.setCurrentItem(index + 1)
                }
            }
        }
    }

    private fun openNextFragment() {
        statusBarColorPrimary = false
        // Saves the visited flag before leaving this screen.
        AppController.getInstance().mAppComponents.appPreferencesHelper.setVisitedComfyMax(true)

        // Pops this fragment first, which runs onDestroyView with the flag already false. The
        // rules fragment is then added to fragContainer, tagged with its class name.
        activity?.let {
            (it as AppBaseProvider).provideFragmentManager().popBackStack()
        }

        val rulesFragment = ComfyMaxRulesFragment(true)
        FragmentNavigator(activity).addFragment(rulesFragment, R.id.fragContainer, ComfyMaxRulesFragment::class.java.name)
    }

    private fun setupSlider() {
        binding.apply {
            comfyMaxSliderAdapter = SliderAdapter(getSliderData())
        }
        binding.vpSlider.adapter = comfyMaxSliderAdapter
        binding.vpIndicator.setViewPager2(binding.vpSlider)
    }

    private fun getSliderData() = listOf(
        ComfySlider(
            0,
            R.drawable.comfy_slider_avatar_1,
            getString(R.string.comfy_slider_title_1),
            getString(R.string.comfy_slider_content_1),
            R.drawable.comfy_slider_bg_1,
            R.string.str_next
        ),
        ComfySlider(
            1,
            R.drawable.comfy_slider_avatar_2,
            getString(R.string.comfy_slider_title_2),
            getString(R.string.comfy_slider_content_2),
            R.drawable.comfy_slider_bg_2,
            R.string.str_next
        ),
        ComfySlider(
            2,
            R.drawable.comfy_slider_avatar_3,
            getString(R.string.comfy_slider_title_3),
            getString(R.string.comfy_slider_content_3),
            R.drawable.comfy_slider_bg_3,
            R.string.comfy_max
        ),
    )
}
