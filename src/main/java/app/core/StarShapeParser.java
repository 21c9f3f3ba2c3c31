/*
 * Reads the remaining name/value pairs of a JSON object into a StarShape, matching the short keys
 * in NAMES by index and skipping any other key with its value. An absent key leaves its part null
 * and hidden false; reversed keeps its default from direction.
 */
package app.core;

import java.io.EOFException;

class StarShapeParser {
    private static final JsonReader2.Options NAMES = JsonReader2.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    private StarShapeParser() {
    }

    /**
     * The caller must already be inside the object, because the loop reads only until hasNext is
     * false and never opens or closes it. When a key repeats, its last value wins.
     */
    static StarShape parse(JsonReader2 reader, ParseContext context, int direction) throws ResponseIoException, EOFException {
        boolean hidden = false;
        // Default from the direction argument; a later d key replaces it, so direction 3 with d
        // set to 1 gives false.
        boolean reversed = direction == 3;
        String name = null;
        StarShape.Type type = null;
        AnimatedFloat points = null;
        AnimatedPosition position = null;
        AnimatedFloat rotation = null;
        AnimatedFloat innerRadius = null;
        AnimatedFloat outerRadius = null;
        AnimatedFloat innerRoundedness = null;
        AnimatedFloat outerRoundedness = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    continue;
                case 1:
                    type = StarShape.Type.forValue(reader.nextInt());
                    continue;
                case 2:
                    points = FloatValueParser.parseFloat(reader, context, false);
                    continue;
                case 3:
                    position = SplitPathParser.parseSplitPath(reader, context);
                    continue;
                case 4:
                    rotation = FloatValueParser.parseFloat(reader, context, false);
                    continue;
                case 5:
                    // The two radius keys use the two-argument parseFloat overload; the other
                    // float keys pass false.
                    outerRadius = FloatValueParser.parseFloat(reader, context);
                    continue;
                case 6:
                    outerRoundedness = FloatValueParser.parseFloat(reader, context, false);
                    continue;
                case 7:
                    innerRadius = FloatValueParser.parseFloat(reader, context);
                    continue;
                case 8:
                    innerRoundedness = FloatValueParser.parseFloat(reader, context, false);
                    continue;
                case 9:
                    hidden = reader.nextBoolean();
                    continue;
                case 10:
                    reversed = reader.nextInt() == 3;
                    continue;
                default:
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        // The constructor takes the radii and roundedness inner before outer, which is the reverse
        // of the key order in NAMES.
        return new StarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, reversed);
    }
}
