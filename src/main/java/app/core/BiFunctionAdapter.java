/*
 * Implements BiFunction2 by passing both arguments to BiFunction2.invoke with null first.
 */
package app.core;

public final class BiFunctionAdapter implements BiFunction2 {
	public BiFunctionAdapter(BiFunctionSource source) {
	}

	@Override
	public Object apply(Object t1, Object t2) {
		return BiFunction2.invoke(null, t1, t2);
	}
}
