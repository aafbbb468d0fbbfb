/*
 * Precomputed JSON key set that a JsonReader selects field names against.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ProgramFieldKeys {

    public static final JsonReader.Options KEYS =
            JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
