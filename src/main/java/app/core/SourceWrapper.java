/*
 * Base for Observable2 types that wrap a non-null upstream Observable2 and hand it back from
 * source().
 */
package app.core;

abstract class SourceWrapper extends Observable2 implements SourceHolder2 {
	protected final Observable2 source;

	@Override
	public final Source source() {
		return this.source;
	}

	SourceWrapper(Observable2 source) {
		if (source == null) {
            throw new NullPointerException("source is null");
        }
		this.source = source;
	}
}
