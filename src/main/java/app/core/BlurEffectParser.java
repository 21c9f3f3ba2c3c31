/*
 * Reads a blur effect from JSON when the reader is already inside an object. parse looks for an
 * "ef" array and passes each element object to maybeParseInnerEffect, keeping the last non-null
 * result. Inside each element, the "ty" and "v" fields decide whether a float value becomes a
 * BlurEffect. Every other name is skipped along with its value, and null is returned when nothing
 * qualifies.
 */
package app.core;

import java.io.EOFException;

class BlurEffectParser {
  private static final JsonReader2.JsonReaderOptions BLUR_EFFECT_NAMES =
      JsonReader2.JsonReaderOptions.of("ef");
  private static final JsonReader2.JsonReaderOptions INNER_BLUR_EFFECT_NAMES =
      JsonReader2.JsonReaderOptions.of("ty", "v");

  /**
   * Returns a BlurEffect only if "ty" equal to 0 was read before "v". A "v" read first is skipped,
   * so {"v":5,"ty":0} yields null while {"ty":0,"v":5} yields an effect with value 5.
   */
  private static BlurEffect maybeParseInnerEffect(
      JsonReader2 reader, ParseContext parseContext) throws ResponseIoException, EOFException {
    BlurEffect blurEffect = null;

    reader.beginObject();
    boolean hasEffectType = false;
    while (reader.hasNext()) {
      switch (reader.selectName(INNER_BLUR_EFFECT_NAMES)) {
        case 0:
          int effectType = reader.nextInt();
          // Only type 0 enables reading the value that follows.
          hasEffectType = effectType == 0;
          break;
        case 1:
          if (hasEffectType) {
            blurEffect = new BlurEffect(ValueParser.parseFloat(reader, parseContext));
          } else {
            reader.skipValue();
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return blurEffect;
  }

  static BlurEffect parse(
      JsonReader2 reader, ParseContext parseContext) throws ResponseIoException, EOFException {
    BlurEffect blurEffect = null;
    while (reader.hasNext()) {
      switch (reader.selectName(BLUR_EFFECT_NAMES)) {
        case 0:
          reader.beginArray();
          while (reader.hasNext()) {
            BlurEffect parsedInnerBlurEffect = maybeParseInnerEffect(reader, parseContext);
            // Null results never overwrite an earlier effect, so [{"ty":0,"v":5},{"ty":1,"v":3}]
            // still gives 5.
            if (parsedInnerBlurEffect != null) {
              blurEffect = parsedInnerBlurEffect;
            }
          }
          reader.endArray();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return blurEffect;
  }
}
