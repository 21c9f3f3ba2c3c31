/*
 * Holds the one SingletonUtil instance, created during class initialization; the constructor is
 * private.
 */
package app.core;

public final class SingletonUtil {
	public static final SingletonUtil INSTANCE;

	private SingletonUtil() {
	}
	static {
		SingletonUtil singletonUtil;
		singletonUtil = new SingletonUtil();
		INSTANCE = singletonUtil;
	}
}
