/*
 * Parses a JSON object for its nextRequestWaitMillis value and wraps that value through create.
 * fromJson scans top-level names in order, skips all other values, and returns on the first match.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class ServerResponse {

  private static final String LOG_TAG = "LogResponseInternal";

  static ServerResponse create(long nextRequestWaitMillis) {
    return new ServerResponseImpl(nextRequestWaitMillis);
  }

  /** Wait time before making the next request. */
  public abstract long getNextRequestWaitMillis();

  /** Reads a server response from its JSON form. */
  public static ServerResponse fromJson(Reader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();

      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          // Accepts the value as a number or as a string such as "1500"; Long.parseLong throws
          // NumberFormatException on non-numeric text.
          if (jsonReader.peek() == JsonToken.STRING) {
            return ServerResponse.create(Long.parseLong(jsonReader.nextString()));
          } else {
            return ServerResponse.create(jsonReader.nextLong());
          }
        } else {
          jsonReader.skipValue();
        }
      }
      // Reached for an empty object or for an object without the field; the finally block still
      // closes the reader.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }
}
