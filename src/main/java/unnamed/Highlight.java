/*
 * Holds a point's x/y values, their pixel positions and two indices; toString reports x, y and
 * dataSetIndex, with stackIndex fixed at -1.
 */
package unnamed;

public final class Highlight {
    public float x;
    public float y;
    public float xPx;
    public float yPx;
    public int dataSetIndex;
    public int dataIndex;

    @Override
    public final String toString() {
        return "Highlight, x: " + this.x + ", y: " + this.y + ", dataSetIndex: " + this.dataSetIndex + ", stackIndex (only stacked barentry): -1";
    }
}
