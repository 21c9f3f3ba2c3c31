package app.core;

/**
 * A supplier the generated graph builds its scoped providers from: each factory's get() asks its
 * module or constructor for a value.
 */
public interface ValueHolder<T> extends InstanceProvider<T> {
}
