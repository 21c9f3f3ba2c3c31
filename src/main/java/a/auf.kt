/*
 * Sealed base holding a Compose-observable running flag plus current and target states, settable
 * only within its module.
 */
package a

public sealed class auf {
    internal var isRunning: Boolean by mutableStateOf(false)
    public abstract var currentState: Any
        internal set
    public abstract var targetState: Any
        internal set

    internal abstract fun transitionConfigured(config: ysf)
    internal abstract fun transitionRemoved()
}
