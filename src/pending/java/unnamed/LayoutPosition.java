/*
 * Holds a mutable x/y int pair and a fixed kind byte that selects how toString renders it; the
 * pair can be filled from a view holder's item view, turned into a Feature2, or used to map y to a
 * small code.
 */
package unnamed;

import android.view.View;

/**
 * Pair of ints whose {@link #toString()} format is chosen by a kind byte.
 */
public final class LayoutPosition {
    public final byte kind;
    public int x;
    public int y;

    public static final LayoutPosition ORIGIN = new LayoutPosition(0, 0, (byte) 0);

    public LayoutPosition(byte kind) {
        this.kind = kind;
    }

    public LayoutPosition(int x, int y, byte kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    /**
     * Only listed y values map to a code, for example y = 22 gives 1073741824 and y = 5 gives 11;
     * any other y gives 0.
     */
    public final int mapType() {
        return switch (this.y) {
            case 2 -> 10;
            case 5 -> 11;
            case 22 -> 1073741824;
            case 23 -> 15;
            case 29 -> 12;
            case 42 -> 16;
            default -> 0;
        };
    }

    public final void readFromView(RecyclerViewHolderBase holder) {
        View view = holder.itemView;
        // Only left and top are kept; the right and bottom reads below discard their results.
        this.x = view.getLeft();
        this.y = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public final Feature2 toPoint() {
        return new Feature2(this.x, this.y);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Kind 0 labels y as a length, kind 2 prints both values inside angle brackets, and any
        // other kind falls back to Object.toString.
        switch (kind) {
            default:
                return super.toString();
            case 2:
                return "<" + this.x + " " + this.y + ">";
            case 0:
                return LayoutPosition.class.getSimpleName() + "[position = " + this.x + ", length = " + y + "]";
        }
    }
}
