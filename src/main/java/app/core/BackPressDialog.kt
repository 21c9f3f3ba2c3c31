/*
 * Subclasses NavController only to mark its back-press, lifecycle owner, dispatcher and view model
 * store setters final, each still passing straight to the parent. Subclasses keep the parent's
 * wiring for these setters and cannot replace it.
 */
package app.core

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import android.content.Context
import androidx.lifecycle.LifecycleOwner

// Seals the back-press, lifecycle, dispatcher and view model store setters of the parent controller
open class BackPressDialog(context: Context) : NavController(context) {

    /**
     * Being final, a subclass cannot change how enabling back handling reaches the parent.
     */
    final override fun enableOnBackPressed(enabled: Boolean) {
        super.enableOnBackPressed(enabled)
    }

    final override fun setLifecycleOwner(owner: LifecycleOwner) {
        super.setLifecycleOwner(owner)
    }

    final override fun setOnBackPressedDispatcher(dispatcher: OnBackPressedDispatcher) {
        super.setOnBackPressedDispatcher(dispatcher)
    }

    final override fun setViewModelStore(viewModelStore: ViewModelStore) {
        super.setViewModelStore(viewModelStore)
    }
}
