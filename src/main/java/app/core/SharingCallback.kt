package app.core

/** The sharing intro sheet's accept button: the screen behind it goes on to sharing. */
interface SharingCallback {
    fun explore()
}
