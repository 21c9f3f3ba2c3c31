package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the **Activity** that hosts the given [Fragment],
 * so that view models obtained through it are tied to the **Activity lifecycle**
 * rather than the [Fragment] lifecycle.
 *
 * @property fragment The [Fragment] whose hosting Activity provides the store.
 */
class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached, so call only after
        // attachment.
        return fragment.requireActivity().viewModelStore
    }
}
