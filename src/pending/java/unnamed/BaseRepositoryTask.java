/*
 * Abstract subtype of CoroutineFactory that declares no members of its own.
 */
package unnamed;

public abstract class BaseRepositoryTask extends CoroutineFactory {
}
