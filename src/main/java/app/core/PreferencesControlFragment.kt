/*
 * Shows a preferences screen that hosts its own nested navigation graph and passes one boolean
 * flag from its arguments into that graph. newInstance stores the flag, onViewCreated reads it and
 * sets the child NavHostFragment's graph with it, and onResume recolors the status bar each time
 * the fragment returns.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.ContextCompat

class PreferencesControlFragment : BaseFragment() {

    /**
     * Lazy inflation makes one binding per fragment instance, so onCreateView always returns that
     * same root view.
     */
    private val binding by lazy { PreferencesBinding.inflate(layoutInflater) }

    private fun updateStatusBar() {
        // The host activity must implement AppBaseProvider; let skips the call when the fragment
        // is detached.
        activity?.let {
            (activity as AppBaseProvider).updateStatusBarColor(false,ContextCompat.getColor(it, AppColors.colorBgView1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or missing key both yield false.
        val isFromGrp = arguments?.getBoolean("isFromGrp", false) ?: false
        val nav: NavHostFragment = childFragmentManager.findFragmentById(
            VId.preferences_nav_mini_split_container
        ) as NavHostFragment

        // The flag reaches the nested graph's start destination under the same key.
        nav.navController.setGraph(
            NavRes.nav_ac_preferences_control, bundleOf(
                "isFromGrp" to isFromGrp
            )
        )
    }

    companion object{

        fun newInstance(isFromGrp:Boolean): PreferencesControlFragment {
            val args = bundleOf("isFromGrp" to isFromGrp)
            val f = PreferencesControlFragment()
            f.arguments =args
            return f
        }
    }
}
