/*
 * Builds a ShapeRange from the fields of a JSON object that is already open. Each value is matched
 * by a short key and parsed into the matching slot. Keys not in the list are skipped, and a key
 * that never appears leaves its value null, or false for the hidden flag.
 */
package app.core;

import java.io.EOFException;

class ShapeRangeParser {
    /**
     * Positions in this list are the switch cases below. Index 0 is start, 1 end, 2 offset, 3
     * name, 4 type and 5 hidden.
     */
    private static final JsonReader2.JsonReaderOptions NAMES =
    JsonReader2.JsonReaderOptions.of("s", "e", "o", "nm", "m", "hd");

    private ShapeRangeParser() {}

    static ShapeRange parse(JsonReader2 reader, ParseContext context) throws JsonDataException, EOFException {
        String name = null;
        ShapeRange.Type type = null;
        AnimatableFloatValue start = null;
        AnimatableFloatValue end = null;
        AnimatableFloatValue offset = null;
        boolean isHidden = false;

        // Only reads entries up to the end of the current object. Opening and closing that object
        // are left to the caller.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    start = ValueParser.parseFloat(reader, context, false);
                    break;
                case 1:
                    end = ValueParser.parseFloat(reader, context, false);
                    break;
                case 2:
                    offset = ValueParser.parseFloat(reader, context, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    // The numeric id is mapped through ShapeRange.Type.forId rather than used as
                    // an ordinal.
                    type = ShapeRange.Type.forId(reader.nextInt());
                    break;
                case 5:
                    isHidden = reader.nextBoolean();
                    break;
                default:
                    // An unrecognized key has its value consumed, so the reader stays aligned on
                    // the next name.
                    reader.skipValue();
            }
        }

        // Any field missing from the JSON reaches the constructor as null, or isHidden as false.
        return new ShapeRange(name, type, start, end, offset, isHidden);
    }
}
