/*
 * Parses one shape object from a JSON reader into a ShapeItem. Each key is matched against NAMES
 * by index: "nm" gives the name string, "p" a keyframe animation from
 * ShapeDataParser.parseSplitPath, "s" an animatable point, "r" an animatable float and "hd" a
 * boolean. Unknown keys are skipped, and keys that never appear leave null or false. The loop only
 * reads names while hasNext is true, so the caller must already be inside the object and is
 * responsible for closing it.
 */
package app.core;

import java.io.EOFException;

class ShapeParser {
  /**
   * The order of these names fixes the indexes that selectName returns in parse; reordering them
   * changes which parser handles each key.
   */
  private static final JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of("nm", "p", "s", "r", "hd");
  
  /**
   * Private constructor; only the static parse method is used.
   */
  private ShapeParser() {}
  
  static ShapeItem parse(JsonReader2 paramJsonReader2, ParseContext paramParseContext) throws ResponseIoException, EOFException {
    String str = null;
    AnimatablePointValue animatablePointValue = null;
    AnimatableFloatValue animatableFloatValue = null;
    boolean bool = false;
    KeyframeAnimation keyframeAnimation = null;
    while (paramJsonReader2.hasNext()) {
      // selectName returns the index of the matching name, or a value that falls to the skip
      // branch when the key is not listed.
      int i = paramJsonReader2.selectName(NAMES);
      if (i != 0) {
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              if (i != 4) {
                // Skipping the whole value keeps the reader aligned on the next key.
                paramJsonReader2.skipValue();
                continue;
              } 
              bool = paramJsonReader2.nextBoolean();
              continue;
            } 
            animatableFloatValue = ValueParser.parseFloat(paramJsonReader2, paramParseContext);
            continue;
          } 
          animatablePointValue = ValueParser.parsePoint(paramJsonReader2, paramParseContext);
          continue;
        } 
        keyframeAnimation = ShapeDataParser.parseSplitPath(paramJsonReader2, paramParseContext);
        continue;
      } 
      str = paramJsonReader2.nextString();
    } 
    // Example: an object with only "nm" and "hd" produces a ShapeItem with that name, hidden set
    // to the read value, and null path, point and float.
    return new ShapeItem(str, keyframeAnimation, animatablePointValue, animatableFloatValue, bool);
  }
}
