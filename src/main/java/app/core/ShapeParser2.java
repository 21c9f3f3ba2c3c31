/*
 * Reads one shape object from a JSON stream and hands it to the parser that matches its "ty"
 * string. The loop scans member names until it meets "ty". A "d" met before that point sets the
 * version, which starts at 2. Every other member is skipped. The chosen parser goes on reading the
 * same object from after the type, and any members it leaves are skipped before the object is
 * closed.
 */
package app.core;

import java.io.EOFException;

class ShapeParser2 {
    /**
     * Index 0 is "ty" and index 1 is "d"; selectName returns these positions, which the switch
     * below uses.
     */
    private static final JsonReader2.Options NAMES = JsonReader2.Options.of("ty", "d");

    private ShapeParser2() {
    }

    /**
     * Reads the shape type and parses the shape with the matching parser.
     * Returns null if no type is present.
     */
    static ContentFactory parse(
            JsonReader2 tp, ParseContext b) throws ResponseIoException, EOFException {
        int version = 2;

        String type = null;
        tp.beginObject();
        // Stops reading names as soon as the type has been read.
        typeLoop:
        while (tp.hasNext()) {
            switch (tp.selectName(NAMES)) {
                case 0:
                    type = tp.nextString();
                    // Leaving here means a "d" placed after "ty" is never read by this loop, so
                    // version stays 2 in that case.
                    break typeLoop;
                case 1:
                    version = tp.nextInt();
                    break;
                default:
                    tp.skipName();
                    tp.skipValue();
            }
        }

        // Reached when the object held no "ty" member at all; no parser is called.
        if (type == null) {
            return null;
        }

        ContentFactory shapeContent = null;
        switch (type) {
            case "sh":
                shapeContent = LayerParser.parse(tp, b);
                break;
            case "el":
                // Only the "el" and "sr" parsers receive the version read from "d".
                shapeContent = ShapeGroup.parse(tp, b, version);
                break;
            case "gr":
                shapeContent = TemplateJsonParser.parse(tp, b);
                break;
            case "st":
                shapeContent = ShapeStar.parse(tp, b);
                break;
            case "gf":
                shapeContent = FillParser.parse(tp, b);
                break;
            case "tr":
                shapeContent = ShapeRepeat.parse(tp, b);
                break;
            case "fl":
                shapeContent = ShapeFillParser.parse(tp, b);
                break;
            case "rc":
                shapeContent = ShapeParser.parse(tp, b);
                break;
            case "tm":
                shapeContent = TrimShapeParser.parse(tp, b);
                break;
            case "sr":
                shapeContent = StarShapeParser.parse(tp, b, version);
                break;
            case "mm":
                shapeContent = SettingsParser.parse(tp);
                // A merge-path shape is still parsed and returned; the warning is only recorded on
                // the context.
                b.addWarning("Animation contains merge paths. Merge paths are only supported on " +
                        "KitKat+ and must be manually enabled by calling " +
                        "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                shapeContent = ShapeGroupParser.parse(tp, b);
                break;
            case "gs":
                shapeContent = ShapeStroke.parse(tp, b);
                break;
            case "rd":
                shapeContent = ShapeRoundedCorners.parse(tp, b);
                break;
            default:
                // Unknown types leave shapeContent null, but the rest of the object is still
                // skipped and closed below.
                Logger2.warning("Unknown shape type " + type);
        }

        // Skips whatever members the chosen parser did not consume, so endObject finds the reader
        // at the object's end.
        while (tp.hasNext()) {
            // skip the remaining members.
            tp.skipValue();
        }
        tp.endObject();

        return shapeContent;
    }
}
