/*
 * Converts Locale values to and from JSON strings. Writing emits the locale's toString form, or a
 * JSON null for a null locale, and reading splits the string on underscores into up to three
 * parts: language, country and variant.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * A type adapter for {@link Locale} objects.
 */
public class LocaleTypeAdapter extends TypeAdapter<Locale> {
  @Override
  public Locale read(final JsonReader2 reader) {
    // token 9 is a JSON null
    if (reader.peek() == 9) {
      reader.nextNull();
      return null;
    }
    final String locale = reader.nextString();
    // Example: "en_US" gives language en and country US, so the two-argument constructor is used;
    // any tokens after the third are ignored.
    final StringTokenizer tokenizer = new StringTokenizer(locale, "_");
    final String language = tokenizer.hasMoreElements() ? tokenizer.nextToken() : null;
    final String country = tokenizer.hasMoreElements() ? tokenizer.nextToken() : null;
    final String variant = tokenizer.hasMoreElements() ? tokenizer.nextToken() : null;
    return country == null && variant == null
        ? new Locale(language)
        : variant == null
            ? new Locale(language, country)
            : new Locale(language, country, variant);
  }

  @Override
  public void write(final JsonWriter2 writer, final Locale locale) throws IOException {
    writer.value(locale == null ? null : locale.toString());
  }
}
