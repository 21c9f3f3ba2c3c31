/*
 * Reads the keys of one JSON object into a ShapeContent. The nm key gives the name, hd a boolean
 * flag, and it an array of child shapes that ShapeParser2 parses one at a time. Unknown keys are
 * skipped, and missing keys leave the name null and hd false.
 */
package app.core;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

class TemplateJsonParser {
    private static final JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of("nm", "hd", "it");

    private TemplateJsonParser() {
    }

    /**
     * The reader must already be inside the object, because parse reads keys until hasNext is
     * false and never calls beginObject or endObject.
     */
    static ShapeContent parse(JsonReader2 reader, ParseContext context) throws ResponseIoException, EOFException {
        List<ContentFactory> shapes = new ArrayList<>();
        String name = null;
        boolean hd = false;
        while (reader.hasNext()) {
            int selectedName = reader.selectName(NAMES);
            switch (selectedName) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hd = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentFactory shape = ShapeParser2.parse(reader, context);
                        // Elements for which ShapeParser2 returns null are dropped, so the list
                        // can be shorter than the array.
                        if (shape != null) {
                            shapes.add(shape);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new ShapeContent(name, shapes, hd);
    }
}
