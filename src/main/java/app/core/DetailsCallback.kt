package app.core

/**
 * Receives the choice made on ProDetailsBottomSheet: true for yes, false for no.
 */
interface DetailsCallback {
    fun onBtnClicked(yesBtnClicked: Boolean)
}
