/*
 * Declares nine singleton states of a sealed type extending BaseUiState, so a when over UiState
 * can cover them all without else.
 */
package app.core

sealed class UiState : BaseUiState() {
    object StateA : UiState()
    object StateB : UiState()
    object StateC : UiState()
    object StateD : UiState()
    object StateE : UiState()
    object StateF : UiState()
    object StateG : UiState()
    object StateH : UiState()
    object StateI : UiState()
}
