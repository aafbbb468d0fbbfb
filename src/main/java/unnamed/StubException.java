/*
 * A checked exception that adds nothing to Exception.
 */
package unnamed;

public final class StubException extends Exception {

}
