/*
 * Reads and writes java.util.Currency as its ISO 4217 code string. On an unknown code, read throws
 * JsonFormatException naming the code and the JSON path, with the original exception as its cause.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        String currencyCode = jsonInput.nextString();
        try {
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            throw new JsonFormatException(StringBuilders.newBuilder("Failed parsing '", currencyCode, "' as Currency; at path ").append(jsonInput.getPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object currency) throws IOException {
        jsonOutput.value(((Currency) currency).getCurrencyCode());
    }
}
