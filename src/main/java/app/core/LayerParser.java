package app.core;

import java.io.EOFException;

/**
 * Reads one layer object field by field. Fields missing from the input keep the defaults set at
 * the top of parse.
 */
class LayerParser {

    // Define the fields to parse for a layer
    static JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of(
            "nm", "ind", "ks", "hd");

    private LayerParser() {
    }

    static LayerData parse(app.core.JsonReader2 reader, ParseContext parseContext) throws ResponseIoException, EOFException {
        String name = null; // Default: no name
        int layerId = 0; // Default: no ID
        boolean isHidden = false; // Default: not hidden
        ShapeData shapeData = null; // Default: no shapes

        // Loop through the fields of the layer
        while (reader.hasNext()) {
            // The case numbers are positions in NAMES, so reordering that list means renumbering
            // these cases. Keys not in NAMES take the default branch.
            switch (reader.selectName(NAMES)) {
                case 0: // "nm"
                    name = reader.nextString(); // Get the name
                    break;
                case 1: // "ind"
                    layerId = reader.nextInt(); // Get the ID
                    break;
                case 2: // "ks"
                    shapeData = ValueParser.parseShapeData(reader, parseContext); // Get shape data
                    break;
                case 3: // "hd"
                    isHidden = reader.nextBoolean(); // Check if hidden
                    break;
                default:
                    reader.skipValue(); // Skip unrecognized fields
            }
        }

        // Return the parsed layer data
        return new LayerData(name, layerId, shapeData, isHidden);
    }
}
