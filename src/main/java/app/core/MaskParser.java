/*
 * Reads one mask JSON object into a Mask, taking its mode, path shape, opacity and inverted flag
 * and skipping any other key. Keys absent from the object leave their field null, or false for the
 * flag. Shape and opacity parsing goes to ValueParser with the same context.
 */
package app.core;

import java.io.EOFException;

class MaskParser {

    private MaskParser() {
    }

    static Mask parse(JsonReader2 reader, ParseContext context)
            throws ResponseIoException, EOFException {
        // Stays null if the object has no mode key, and the Mask is then built with a null mode.
        Mask.MaskMode maskMode = null;
        ShapeData shapeData = null;
        IntegerValue opacity = null;
        boolean inverted = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "mode":
                    String mode = reader.nextString();
                    switch (mode) {
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        // Intersect is kept as its own mode, but a warning is also added to the
                        // context saying it will be treated like add.
                        case "i":
                            context.addWarning(
                                    "Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        // An unrecognised mode string is only logged and falls back to add, so
                        // parsing of the rest of the object continues.
                        default:
                            Logger2.warning("Unknown mask mode " + mode + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                    }
                    break;
                case "pt":
                    shapeData = ValueParser.parseShapeData(reader, context);
                    break;
                case "o":
                    opacity = ValueParser.parseInteger(reader, context);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Mask(maskMode, shapeData, opacity, inverted);
    }
}
