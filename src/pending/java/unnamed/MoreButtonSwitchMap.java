/*
 * Lookup table from MoreButtonType ordinal to switch case numbers 1 to 4; ordinals of unlisted
 * constants stay 0.
 */
package unnamed;

public abstract class MoreButtonSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MoreButtonType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves just its slot at 0.
        try {
            mapping[MoreButtonType.MORE_USER_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MoreButtonType.MORE_USER_PROGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MoreButtonType.MORE_FEATURED_PROGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MoreButtonType.MORE_FEATURED_ACTIVITY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
