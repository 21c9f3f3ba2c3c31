/*
 * Reads one JSON object into a TextLayer, with keys in any order. ch supplies its first character,
 * size and w supply doubles, and style and fFamily supply strings. data.shapes is an array whose
 * elements ShapeParser2 turns into shape groups. Unknown keys are skipped. Missing keys leave the
 * defaults: char 0, 0.0, null strings or an empty shape list.
 */
package app.core;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

class TextLayerParser {

    private static final JsonReader2.JsonReaderOptions DATA_NAMES = JsonReader2.JsonReaderOptions.of(new String[]{"shapes"});
    /**
     * selectName returns the index of the matched name in this array, and each index is a case
     * label below. Reordering these strings changes which field each key fills.
     */
    private static final JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of(new String[]{"ch", "size", "w", "style", "fFamily", "data"});

    private TextLayerParser() {
    }

    static TextLayer parse(JsonReader2 jsonReader2, ParseContext parseContext) throws ResponseIoException, EOFException {
        String str = null;
        List<ShapeGroup> list = new ArrayList<>();
        String str2 = null;
        jsonReader2.beginObject();
        char s = 0;
        double s2 = 0.0d;
        double s3 = 0.0d;
        while (jsonReader2.hasNext()) {
            // A repeated scalar key overwrites the earlier value. A repeated data key appends more
            // shapes to the same list.
            switch (jsonReader2.selectName(NAMES)) {
                case 0:
                    // An empty ch string makes charAt(0) throw StringIndexOutOfBoundsException.
                    // Any characters after the first are ignored.
                    s = jsonReader2.nextString().charAt(0);
                    break;
                case 1:
                    s2 = jsonReader2.nextDouble();
                    break;
                case 2:
                    s3 = jsonReader2.nextDouble();
                    break;
                case 3:
                    str = jsonReader2.nextString();
                    break;
                case 4:
                    str2 = jsonReader2.nextString();
                    break;
                case 5:
                    jsonReader2.beginObject();
                    while (jsonReader2.hasNext()) {
                        // Inside data only shapes is read; every other key is skipped together
                        // with its value.
                        if (jsonReader2.selectName(DATA_NAMES) != 0) {
                            jsonReader2.skipName();
                            jsonReader2.skipValue();
                        } else {
                            jsonReader2.beginArray();
                            while (jsonReader2.hasNext()) {
                                // Each element's result is cast to ShapeGroup; any other result
                                // type throws ClassCastException.
                                list.add((ShapeGroup) ShapeParser2.parse(jsonReader2, parseContext));
                            }
                            jsonReader2.endArray();
                        }
                    }
                    jsonReader2.endObject();
                    break;
                default:
                    jsonReader2.skipName();
                    jsonReader2.skipValue();
                    break;
            }
        }
        // Closes the object opened at the start, so the reader is left positioned after this
        // layer.
        jsonReader2.endObject();
        return new TextLayer(list, s, s2, s3, str, str2);
    }
}
