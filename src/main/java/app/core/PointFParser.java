/*
 * Reads a PointF from JSON and multiplies it by scale. Arrays and objects go to
 * JsonParseUtils.jsonToPoint, and a bare pair of numbers is read directly. Any other token throws
 * IllegalArgumentException. A single shared instance is used.
 */
package app.core;

import android.graphics.PointF;

import java.io.EOFException;

public class PointFParser implements ValueParser2 {
  public static final PointFParser INSTANCE = new PointFParser();

  private PointFParser() {
  }

  @Override
  public PointF parse(JsonReader2 reader, float scale) throws ResponseIoException, EOFException {
    JsonReader2.Token token = reader.peek();
    if (token == JsonReader2.Token.BEGIN_ARRAY) {
      return JsonParseUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader2.Token.BEGIN_OBJECT) {
      return JsonParseUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader2.Token.NUMBER) {
      PointF point =
          new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
      // Skips any further values in the enclosing container, so the reader ends at its close.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
