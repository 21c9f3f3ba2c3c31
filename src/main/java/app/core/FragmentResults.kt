package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/**
 * Passes results between fragments through the parent fragment manager, under a request key.
 */
object FragmentResults {
    fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }

    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: FragmentResultListener) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment, listener)
    }
}
