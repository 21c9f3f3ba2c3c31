package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Opens a screen of the host activity in one of its fragment containers, on the back stack under
 * its tag, so Back returns to the screen below. The screen becomes the primary navigation fragment,
 * so a nav host inside it (app:defaultNavHost) takes Back first.
 */
class FragmentNavigator(private val activity: FragmentActivity?) {

    /** The host activity's fragment manager. */
    fun getManager(): FragmentManager = activity!!.supportFragmentManager

    /** Adds the fragment over the container's current one. */
    fun addFragment(fragment: Fragment, containerId: Int, tag: String?) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(containerId, fragment, tag)
            ?.addToBackStack(tag)
            ?.setPrimaryNavigationFragment(fragment)
            ?.commit()
    }

    /** Puts the fragment in the container's place. */
    fun replaceFragment(fragment: Fragment, containerId: Int, tag: String?) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(containerId, fragment, tag)
            ?.addToBackStack(tag)
            ?.setPrimaryNavigationFragment(fragment)
            ?.commit()
    }
}
