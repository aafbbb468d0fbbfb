/*
 * Value key made of six ints: orientation, the web view's top, width and height, and the root's
 * width and height. Two keys are equal only when all six match, and hashCode and toString read the
 * same six fields.
 */
package unnamed;

public final class ImeInsetsCacheKey {
    public final int orientation;
    public final int rootHeight;
    public final int rootWidth;
    public final int webViewHeight;
    public final int webViewTop;
    public final int webViewWidth;

    /**
     * Parameter order is orientation, webViewTop, webViewWidth, webViewHeight, rootWidth,
     * rootHeight, which differs from the field declaration order.
     */
    public ImeInsetsCacheKey(int orientation, int webViewTop, int webViewWidth, int webViewHeight, int rootWidth, int rootHeight) {
        this.orientation = orientation;
        this.webViewTop = webViewTop;
        this.webViewWidth = webViewWidth;
        this.webViewHeight = webViewHeight;
        this.rootWidth = rootWidth;
        this.rootHeight = rootHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for null and for objects of any other type, so keys only ever match other
        // ImeInsetsCacheKey instances.
        if (!(obj instanceof ImeInsetsCacheKey)) {
            return false;
        }
        ImeInsetsCacheKey imeInsetsCacheKey = (ImeInsetsCacheKey) obj;
        if (this.orientation == imeInsetsCacheKey.orientation && this.webViewTop == imeInsetsCacheKey.webViewTop && this.webViewWidth == imeInsetsCacheKey.webViewWidth && this.webViewHeight == imeInsetsCacheKey.webViewHeight && this.rootWidth == imeInsetsCacheKey.rootWidth && this.rootHeight == imeInsetsCacheKey.rootHeight) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order orientation, webViewTop, webViewWidth, webViewHeight,
        // rootWidth, each step using factor 31, then adds rootHeight's hash, which
        // Integer.hashCode leaves as the value itself.
        return Integer.hashCode(this.rootHeight) + ViewsAndCloseables.combineIntHash(this.rootWidth, ViewsAndCloseables.combineIntHash(this.webViewHeight, ViewsAndCloseables.combineIntHash(this.webViewWidth, ViewsAndCloseables.combineIntHash(this.webViewTop, Integer.hashCode(this.orientation) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // startBuilder is given the first two values and three labels; the remaining fields are
        // appended below with their labels, and a closing parenthesis ends the text.
        StringBuilder q = SensorGroupSteps.startBuilder(this.orientation, this.webViewTop, "ImeInsetsCacheKey(orientation=", ", webViewTop=", ", webViewWidth=");
        q.append(this.webViewWidth);
        q.append(", webViewHeight=");
        q.append(this.webViewHeight);
        q.append(", rootWidth=");
        q.append(this.rootWidth);
        q.append(", rootHeight=");
        q.append(this.rootHeight);
        q.append(")");
        return q.toString();
    }
}
