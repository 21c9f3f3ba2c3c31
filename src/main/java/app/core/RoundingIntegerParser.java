/*
 * Reads one numeric JSON value, multiplies it by scale and rounds to the nearest integer; for
 * example, 1.25 at scale 2 gives 2.5, which rounds to 3.
 */
package app.core;

import java.io.EOFException;

public class RoundingIntegerParser implements ValueParser2<Integer> {

    public static final RoundingIntegerParser INSTANCE = new RoundingIntegerParser();

    private RoundingIntegerParser() { }

    @Override
    public Integer parse(JsonReader2 reader, float scale)
            throws ResponseIoException, EOFException {
        return Math.round(JsonValueUtils.valueFromObject(reader) * scale);
    }
}
