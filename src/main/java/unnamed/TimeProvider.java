/*
 * Abstracts a source of time, read as a long through getTime.
 */
package unnamed;

public interface TimeProvider {
    long getTime();
}
