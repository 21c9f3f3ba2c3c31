/*
 * Wraps a LegacyParser so it can be used as a Parser. It forwards length estimates and parse
 * calls, and turns the CharSequence input into a String for the wrapped parser.
 */
package app.core;

class LengthParserAdapter implements Parser {

    private final LegacyParser underlying;

    private LengthParserAdapter(LegacyParser underlying) {
        this.underlying = underlying;
    }

    static Parser of(LegacyParser delegate) {
        // A NativeParser is returned as is, cast to Parser, without wrapping; null yields null.
        if (delegate instanceof NativeParser) {
            return (Parser) delegate;
        }
        if (delegate == null) {
            return null;
        }
        return new LengthParserAdapter(delegate);
    }

    @Override
    public int estimateParsedLength() {
        return underlying.estimateParsedLength();
    }

    LegacyParser getUnderlying() {
        return underlying;
    }

    @Override
    public int parseInto(ParseContext2 env, CharSequence src, int srcOffset) {
        return underlying.parseInto(env, src.toString(), srcOffset);
    }
}
