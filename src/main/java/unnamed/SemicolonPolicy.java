/*
 * Declares three semicolon-handling constants, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum SemicolonPolicy {
    semiColonRequired,
    semiColonOptional,
    errorIfNoSemiColon;

    SemicolonPolicy() {
    }
}
