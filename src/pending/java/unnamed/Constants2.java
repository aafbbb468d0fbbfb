/*
 * Holds one shared SystemHelper created with byte argument 3.
 */
package unnamed;

public abstract class Constants2 {
    public static final SystemHelper DEFAULT_CODEC_OPTIONS = new SystemHelper((byte) 3);
}
