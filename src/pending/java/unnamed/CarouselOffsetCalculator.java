/*
 * Computes an offset by mode. Mode 0 always yields 0. Other modes yield the layout manager's n
 * when F0() is true, and 0 otherwise.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetCalculator {

    public byte mode;

    public CarouselLayoutManager layoutManager;

    public final boolean flag;

    public final int getOffset() {
        switch (mode) {
            case 0:
                return 0;
            default:
                int offset = 0;
                if(layoutManager.F0()) {
                    offset = layoutManager.n;
                }
                return offset;
        }
    }

    // Mode 1 clears the flag, every other mode sets it.
    public CarouselOffsetCalculator(CarouselLayoutManager layoutManager, byte mode) {
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    /**
     * Any nonzero value sets the flag, for example 1 gives true. This constructor alone leaves
     * mode at 0 and layoutManager null, so getOffset returns 0 without touching a manager.
     */
    public CarouselOffsetCalculator(int flag) {
        this.flag = flag != 0;
    }
}
