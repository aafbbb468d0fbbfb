/*
 * Single-method contract that maps a ScopeOwner to a result and may throw checked exceptions.
 */
package unnamed;

public interface ThrowingFunction {
    Object apply(ScopeOwner scope) throws Exception;
}
