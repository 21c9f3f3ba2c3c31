/*
 * Parses shape data from a JSON reader, either as an array of keyframes or as one static point.
 * For split paths it reads an object whose "k", "x" and "y" entries choose between a full path and
 * separate x and y float values.
 */
package app.core;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public class ShapeDataParser {

    /**
     * Order matters: selectName yields 0 for "k", 1 for "x" and 2 for "y", matching the switch
     * cases below.
     */
    private static final JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of("k", "x", "y");

    private ShapeDataParser() {
    }

    public static ShapeData parse(JsonReader2 reader, ParseContext context) throws JsonDataException, EOFException {
        List<Keyframe> points = new ArrayList<>();
        // An array means keyframes; any other token is read as one point scaled by the dp scale
        // and wrapped in a single keyframe.
        if (reader.peek() == JsonReader2.Token.BEGIN_ARRAY) {
            reader.beginArray();

            while (reader.hasNext()) {
                points.add(KeyframeParser.parse(reader, context));
            }
            reader.endArray();

            // Runs only after the whole array is read, so it sees every keyframe at once.
            KeyframeUtils.setEndFrames(points);
        } else {
            points.add(new Keyframe(PointParser.jsonToPoint(reader, ScaleUtils.dpScale())));
        }
        return new ShapeData(points);
    }

    /**
     * Reads either a path ("k") or separate "x" and "y" values; string values are expressions and are skipped.
     */
    static AnimatableShapeValue parseSplitPath(JsonReader2 reader, ParseContext context)
            throws JsonDataException, EOFException {
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        boolean hasExpressions = false;
        ShapeData pathData = null;
        reader.beginObject();
        while (reader.peek() != JsonReader2.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    pathData = parse(reader, context);
                    break;
                case 1:
                    if (reader.peek() == JsonReader2.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        x = ValueParser.parseFloat(reader, context);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader2.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        y = ValueParser.parseFloat(reader, context);
                    }
                    break;
                // Unknown keys have both name and value skipped so the loop keeps advancing until
                // the object closes.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpressions) {
            context.addWarning("Lottie doesn't support expressions.");
        }

        // A "k" path wins over any "x" and "y" read in the same object; without it, an axis that
        // was absent or a string reaches SplitPath as null.
        if (pathData != null) {
            return pathData;
        }
        return new SplitPath(x, y);
    }
}
