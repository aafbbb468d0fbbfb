/*
 * Four reliability grades declared from UNRELIABLE up to HIGH, so the ordinal rises with
 * reliability.
 */
package unnamed

enum class ReliabilityLevel {
    UNRELIABLE,
    LOW,
    MEDIUM,
    HIGH;

    companion object
}
