package app.core

/**
 * Carries a value from a child control screen (its mode, its colour) to the parent screen that
 * hosts it, which registers itself with addCallback while it is shown.
 */
object ChildViewUiUpdater {

    private var callback: UiUpdateListener? = null

    fun addCallback(callback: UiUpdateListener?) {
        this.callback = callback
    }

    fun updateUiFromChildView(value: String) {
        callback?.updateUiFromChildView(value)
    }
}
