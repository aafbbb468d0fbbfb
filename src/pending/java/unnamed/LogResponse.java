/*
 * Reads a JSON object from a reader into a LogResponse that carries only nextRequestWaitMillis,
 * and gives that value equality, hashing and a readable string.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
  public final long nextRequestWaitMillis;

  public LogResponse(final long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  public static LogResponse parse(final BufferedReader bufferedReader) throws IOException {
    final JsonReader reader = new JsonReader(bufferedReader);
    try {
      reader.beginObject();
      while (reader.hasNext()) {
        if (reader.nextName().equals("nextRequestWaitMillis")) {
          // The field may arrive as a JSON string or as a number: "1500" and 1500 both yield 1500.
          final long wait = reader.peek() == JsonToken.STRING ? Long.parseLong(reader.nextString()) : reader.nextLong();
          return new LogResponse(wait);
        }
        // Any other field is skipped whole, nested objects and arrays included.
        reader.skipValue();
      }
      // Reached when the object ends without the field, which includes an empty object {}.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    }
    finally {
      // Closing the JsonReader also closes the BufferedReader, on success and on failure.
      reader.close();
    }
  }

  public final boolean equals(final Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof LogResponse) {
      final LogResponse response = (LogResponse) other;
      if (nextRequestWaitMillis == response.nextRequestWaitMillis) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    final long nextRequestWaitMillis = this.nextRequestWaitMillis;
    // Folds the high 32 bits into the low 32 bits, then XORs in a fixed constant.
    return (int) (nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32 ^ 0xF4243);
  }

  public final String toString() {
    return SensorGroupSteps.append(new StringBuilder("LogResponse{nextRequestWaitMillis="), nextRequestWaitMillis, "}");
  }
}
