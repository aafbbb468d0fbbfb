/*
 * Holds five constant int arrays of identifiers as shared static fields; the arrays carry no
 * behavior of their own and are only read by other code.
 */
package unnamed;

public abstract class AttrIds {

    /**
     * Eleven entries; its first value also appears in fallbackAttrIds, so one identifier belongs
     * to two groups.
     */
    public static final int[] primaryAttrIds = new int[]{
            16842960,
            2130969037,
            2130969117,
            2130969128,
            2130969384,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969759
    };
    public static final int[] secondaryAttrIds = new int[]{
            16842755,
            16843245,
            2130968657,
            2130969669
    };
    public static final int[] tertiaryAttrIds = new int[]{
            16844014,
            2130968578,
            2130969593,
            2130970141
    };
    public static final int[] singleAttrId = new int[]{
            2130969862
    };
    public static final int[] fallbackAttrIds = new int[]{
            16842753,
            16842960,
            2130969767
    };

}
