/*
 * Key option set built once, when the class loads, from the four font JSON field names.
 */
package unnamed;

public abstract class FontJsonKeys {
   public static final JsonKeyOptions fontKeys = JsonKeyOptions.of("fFamily", "fName", "fStyle", "ascent");
}
