/*
 * Reads one shape-fill JSON object into a ShapeFill, taking the name, colour, opacity, enabled
 * flag, fill rule and hidden flag by key and skipping any other key.
 */
package app.core;

import android.graphics.Path;

import java.io.EOFException;
import java.util.Collections;

class ShapeFillParser {
  private ShapeFillParser() {
  }

  /**
   * Each key's position in this list is the case number that selectName returns in parse, so
   * reordering the keys means renumbering the switch.
   */
  private static final JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of(
      "nm",
      "c",
      "o",
      "fillEnabled",
      "r",
      "hd");

  static ShapeFill parse(JsonReader2 reader, ParseContext composition)
      throws ResponseIoException, EOFException {
    String name = null;
    ShadowColor color = null;
    AnimatableIntegerValue opacity = null;
    boolean fillEnabled = false;
    // Defaults to 1, which maps to WINDING. Any other value read from "r" gives EVEN_ODD; for
    // example, 2 gives EVEN_ODD.
    int fillType = 1;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = ValueParser.parseColor(reader, composition);
          break;
        case 2:
          opacity = ValueParser.parseInteger(reader, composition);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillType = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          // For an unrecognised key, both the name and its value are consumed so the reader stays
          // positioned at the next key.
          reader.skipName();
          reader.skipValue();
      }
    }

    // Fully opaque when no opacity is given
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe(
          100)));
    }

    // The fill rule is chosen only at this point, after the whole object has been read, so the "r"
    // key can appear anywhere among the other keys.
    return new ShapeFill(name,
        fillEnabled,
        fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD,
        color,
        opacity, hidden);
  }
}
