package app.core

/**
 * A [Sink] which forwards calls to another. Useful for subclasses which wish to decorate a sink.
 */
abstract class ForwardingSink(
    delegate: Sink
) : Sink {

    /**
     * The JVM getter is named delegate(), matching the old method for Java callers.
     */
    @get:JvmName("delegate")
    val delegate: Sink = delegate

    /**
     * Stops old calls to delegate() from compiling and points them to the property.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    fun delegate(): Sink = delegate

    override fun timeout(): Timeout = delegate.timeout()

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    override fun flush() {
        delegate.flush()
    }

    override fun close() {
        delegate.close()
    }

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
