/*
 * Single callback fired once some piece of work has finished.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
