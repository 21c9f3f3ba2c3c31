/*
 * Reads one gradient-fill object from a streaming JSON reader into a GradientFill. Keys are
 * matched by position in NAMES, the nested gradient object is read with GRADIENT_NAMES, and
 * unknown keys are skipped together with their values. The caller positions the reader inside the
 * object, and the method stops when hasNext turns false.
 */
package app.core;

import android.graphics.Path;

import java.io.EOFException;
import java.util.Collections;

class FillParser {
  /**
   * selectName returns an index into this list, so "nm" is case 0 and "hd" case 7; reordering it
   * breaks the switch.
   */
  private static final JsonReader2.Options NAMES = JsonReader2.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  private static final JsonReader2.Options GRADIENT_NAMES = JsonReader2.Options.of("p", "k");

  private FillParser() {
  }

  static GradientFill parse(JsonReader2 reader, ParseContext context) throws JsonParseException, EOFException {
    Path.FillType fillType = Path.FillType.WINDING;
    AnimatableIntegerValue opacity = null;
    String name = null;
    GradientType gradientType = null;
    GradientColor color = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          reader.beginObject();
          // If "k" comes before "p", the color parser receives -1 as the point count.
          int points = -1;

          while (reader.hasNext()) {
            switch (reader.selectName(GRADIENT_NAMES)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = ValueParser.parseGradientColor(reader, context, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }

          reader.endObject();
          break;
        case 2:
          opacity = ValueParser.parseInteger(reader, context);
          break;
        case 3:
          // Only 1 gives linear; 0, 2 or any other number gives radial, and a missing "t" leaves
          // null.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = ValueParser.parsePoint(reader, context);
          break;
        case 5:
          endPoint = ValueParser.parsePoint(reader, context);
          break;
        case 6:
          // 1 keeps winding, any other value switches to even-odd, and a missing "r" stays
          // winding.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      // A missing opacity becomes one static keyframe of 100.
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<Integer>(100)));
    }

    return new GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint, null, null, hidden);
  }
}
