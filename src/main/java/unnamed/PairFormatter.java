/*
 * Contract for building one string from two input strings.
 */
package unnamed;

public interface PairFormatter {
   String combine(String first, String second);
}
