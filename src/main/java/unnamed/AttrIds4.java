/*
 * Holds eighteen fixed int arrays, attrIdsA through attrIdsR, built once in the static initializer
 * when the class is first initialized and afterwards only read through the public fields. The
 * class is abstract and declares no instance members, so it is used purely as a static holder that
 * other code indexes into.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public abstract class AttrIds4 {

    /**
     * Lengths differ from array to array, from one element (attrIdsD, attrIdsH, attrIdsL,
     * attrIdsP) up to eight (attrIdsQ), so any index a caller uses must stay within that
     * particular array's length.
     */
    public static final int[] attrIdsA;
    public static final int[] attrIdsB;
    public static final int[] attrIdsC;
    public static final int[] attrIdsD;
    public static final int[] attrIdsE;
    public static final int[] attrIdsF;
    public static final int[] attrIdsG;
    public static final int[] attrIdsH;
    public static final int[] attrIdsI;
    public static final int[] attrIdsJ;
    public static final int[] attrIdsK;
    public static final int[] attrIdsL;
    public static final int[] attrIdsM;
    public static final int[] attrIdsN;
    public static final int[] attrIdsO;
    public static final int[] attrIdsP;
    public static final int[] attrIdsQ;
    public static final int[] attrIdsR;

    static {
        // The arrays are assigned in field order A through R, and within every array the values
        // appear in ascending numeric order.
        attrIdsA = new int[]{2130969164, 2130969165, 2130969182, 2130969183};
        attrIdsB = new int[]{2130969175, 2130969176};
        attrIdsC = new int[]{2130968836, 2130969253};
        attrIdsD = new int[]{2130968761};
        attrIdsE = new int[]{2130969332, 2130969685, 2130969686, 2130969760, 2130970104, 2130970105};
        attrIdsF = new int[]{2130969488, 2130969827};
        attrIdsG = new int[]{2130970185, 2130970186};
        attrIdsH = new int[]{2130969787};
        attrIdsI = new int[]{16842948, 2130969096, 2130969097, 2130969098};
        attrIdsJ = new int[]{2130968627, 2130969330};
        attrIdsK = new int[]{2130969041, 2130969042, 2130969043, 2130969070, 2130969071, 2130969813, 2130969814};
        attrIdsL = new int[]{2130969696};
        attrIdsM = new int[]{2130968983, 2130969684, 2130969761};
        attrIdsN = new int[]{2130968625, 2130968632};
        attrIdsO = new int[]{2130969338, 2130969875};
        attrIdsP = new int[]{2130968633};
        attrIdsQ = new int[]{2130969871, 2130969872, 2130969873, 2130969874, 2130969890, 2130969891, 2130969892, 2130969893};
        attrIdsR = new int[]{2130969282, 2130969305, 2130969306, 2130969512, 2130969585, 2130970149};
    }
}
