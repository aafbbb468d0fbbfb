package unnamed;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for HashMap<String, Integer> used when parsing robot LED colors.
 */
public final class IntegerMapTypeToken extends TypeToken<HashMap<String, Integer>> {
    /**
     * A concrete subclass keeps the generic map type readable at runtime for parsing.
     */
    public IntegerMapTypeToken() {}
}
