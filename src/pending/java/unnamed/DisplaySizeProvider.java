package unnamed;

import android.graphics.Point;

public interface DisplaySizeProvider {
    public static final DefaultDisplaySize DEFAULT = new DefaultDisplaySize((byte) 15);

    Point getDisplaySize();
}
