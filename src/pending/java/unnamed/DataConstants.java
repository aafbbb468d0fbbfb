/*
 * Holds one shared log tag built by Logger5.getTag from the string Data.
 */
package unnamed;

public abstract class DataConstants {
    public static final String TAG = Logger5.getTag("Data");
}
