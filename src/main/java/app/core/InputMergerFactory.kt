package app.core

/**
 * Creates input mergers by class name. If [createInputMerger] returns null,
 * [createInputMergerWithDefaultFallback] falls back to [InputMergers.fromClassName].
 */
abstract class InputMergerFactory {

    /**
     * Returns a instance of an [DataMerger] for the input merger class name or null
     */
    abstract fun createInputMerger(className: String): DataMerger?

    fun createInputMergerWithDefaultFallback(className: String): DataMerger {
        // The subclass result wins. The default lookup by class name is used only when it returns
        // null.
        val inputMerger = createInputMerger(className) ?: InputMergers.fromClassName(className)
        return inputMerger
    }
}
