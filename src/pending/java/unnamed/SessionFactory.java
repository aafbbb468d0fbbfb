/*
 * Single-method factory that builds an ItemMatcher from the ReferenceCleaner it is given.
 */
package unnamed;

public interface SessionFactory {
	ItemMatcher createRequest(ReferenceCleaner cleaner);
}
