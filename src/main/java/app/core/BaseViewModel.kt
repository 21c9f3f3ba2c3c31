package app.core

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; ViewModelProvider creates its subclasses.
 */
abstract class BaseViewModel : ViewModel()
