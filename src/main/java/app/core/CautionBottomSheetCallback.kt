package app.core

/**
 * Told when the user continues from a CautionBottomSheet. data is what was given to the sheet's
 * setData, or null.
 */
interface CautionBottomSheetCallback {
    fun onContinueClickListener(data: Any?)
}
