/*
 * Declares a callback that receives three short values together.
 */
package unnamed;

public interface ShortTripleConsumer {
    void accept(short first, short second, short third);
}
