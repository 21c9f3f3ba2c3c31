/*
 * Reads the keys of the current JSON object into ShapeGroupData. nm gives the name, c and o each
 * parse an animatable float, tr parses an animatable transform through ShapeRepeat, and hd gives a
 * boolean. Unknown keys are skipped; keys that never appear leave null, or false for hd.
 */
package app.core;

import java.io.EOFException;

class ShapeGroupParser {
    /**
     * The order of these keys fixes the case numbers in the switch below, from nm at 0 to hd at 4.
     */
    private static final JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of("nm", "c", "o", "tr", "hd");

    private ShapeGroupParser() {
    }

    static ShapeGroupData parse(JsonReader2 reader, ParseContext context) throws ResponseIoException, EOFException {
        String name = null;
        AnimatableFloatValue hidden = null;
        AnimatableFloatValue hidden2 = null;
        AnimatableTransform animatableTransform = null;
        boolean b = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = ValueParser.parseFloat(reader, context, false);
                    break;
                case 2:
                    hidden2 = ValueParser.parseFloat(reader, context, false);
                    break;
                case 3:
                    animatableTransform = ShapeRepeat.parse(reader, context);
                    break;
                case 4:
                    b = reader.nextBoolean();
                    break;
                // Skipping the whole value keeps the reader positioned at the next key.
                default:
                    reader.skipValue();
                    break;
            }
        }

        return new ShapeGroupData(name, hidden, hidden2, animatableTransform, b);
    }
}
