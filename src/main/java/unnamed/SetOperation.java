/*
 * Three set actions: do nothing, add, or remove.
 */
package unnamed;

public enum SetOperation {
    NO_OP,
    ADD,
    REMOVE
}
