/*
 * Exposes one static array of six integer ids; the reference is final but its elements can still
 * be changed.
 */
package unnamed;

public abstract class AttrIds3 {
  public static final int[] attrIds = new int[]{2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842};
}
