/*
 * Holds a single shared array of integer attribute identifiers; final fixes only the reference,
 * not the elements.
 */
package unnamed;

public abstract class AttrIds2 {
   public static final int[] attributeIds = new int[]{16842948, 16842987, 16842993, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969388, 2130969762, 2130969845, 2130969860};
}
