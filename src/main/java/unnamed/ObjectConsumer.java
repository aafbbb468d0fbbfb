/*
 * Declares a single callback that receives one value of any type.
 */
package unnamed;

public interface ObjectConsumer {
    void accept2(final Object value);
}
