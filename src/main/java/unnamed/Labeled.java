/*
 * Contract for objects that expose a text label and an integer code.
 */
package unnamed;

public interface Labeled {
    public String getLabel();
    public int getCode();
}
