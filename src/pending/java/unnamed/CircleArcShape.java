/*
 * Builds a quarter-circle corner path of radius f * f2: a 90-degree arc from 180 degrees inside a
 * square box running from 0 to twice the radius, plus a matching shadow edge that ends at 270
 * degrees.
 */
package unnamed;

public final class CircleArcShape extends Futures {
    @Override
    public final void buildPath(ShapePath shapePath, float f, float f2) {
        float f3 = f * f2;
        shapePath.reset(f3, 180.0f, 90.0f);
        float f4 = f3 * 2.0f;
        ArcPathShape arcPathShape = new ArcPathShape(0.0f, 0.0f, f4, f4);
        arcPathShape.startAngle = 180.0f;
        arcPathShape.sweepAngle = 90.0f;
        shapePath.operations.add(arcPathShape);
        ShapeEdge shapeEdge = new ShapeEdge(arcPathShape);
        shapePath.addConnectingShadow(180.0f);
        shapePath.shadowOperations.add(shapeEdge);
        shapePath.endShadowAngle = 270.0f;
        float f5 = 0.0f + f4;
        float f6 = 0.5f * f5;
        float f7 = (f4 - 0.0f) / 2.0f;
        // The end point is the 270-degree point on a circle centred at (r, r); for example f = 10
        // and f2 = 0.5 give r = 5, a 0..10 box and an end near (5, 0).
        shapePath.endX = (((float) Math.cos(Math.toRadians(270.0d))) * f7) + f6;
        shapePath.endY = f6 + (f7 * ((float) Math.sin(Math.toRadians(270.0d))));
    }
}
