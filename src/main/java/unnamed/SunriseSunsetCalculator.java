/*
 * Computes the sunrise and sunset around an epoch-millisecond instant for a latitude and longitude
 * given in degrees. It works in fractional days from a fixed epoch and writes its results into the
 * public fields for the caller to read after calculate returns. When the hour-angle cosine falls
 * outside (-1, 1), no crossing exists, and both times are set to -1.
 */
package unnamed;

public final class SunriseSunsetCalculator {
    public static SunriseSunsetCalculator instance;
    public boolean polarState;
    public long sunriseMillis;
    public long sunsetMillis;

    public final void calculate(final long time, final double latitude, final double longitude) {
        // days since 2000-01-01 12:00 UTC
        final float days = (time - 946728000000L) / 8.64E07F;
        // The mean anomaly grows linearly with days, in radians. The sine terms that follow add
        // corrections to it.
        final float meanAnomaly = 0.01720197F * days + 6.24006F;
        final double anomaly = meanAnomaly;
        final double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        final double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        final double curvature = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        final double longitudeOffset = -longitude / 360.0;
        // Rounds to the nearest whole day, then adds the offsets back. A longitude of 90 gives an
        // offset of -0.25 day.
        final double approxNoon = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        final double noonWithCenter = Math.sin(anomaly) * 0.0053 + approxNoon;
        final double solarNoon = Math.sin(2.0 * curvature) * -0.0069 + noonWithCenter;
        final double asin = Math.asin(Math.sin(curvature) * 0.3979486262630266);
        final double latitudeRad = 0.01745329238474369 * latitude;
        final double sin = Math.sin(latitudeRad);
        final double numerator = -0.10452846616578243 - Math.sin(asin) * sin;
        final double cos = Math.cos(latitudeRad);
        final double hourAngleCos = numerator / (Math.cos(asin) * cos);
        // With a cosine of 1 or more, polarState becomes true and both times become -1.
        if (hourAngleCos >= 1.0) {
            this.polarState = true;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        // With a cosine of -1 or less, polarState becomes false, and both times are again -1.
        if (hourAngleCos <= -1.0) {
            this.polarState = false;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        // acos yields radians in [0, π], and dividing by 2π turns that into a fraction of a day. A
        // cosine of 0 gives π/2, which is 0.25 day. Sunrise and sunset then fall six hours either
        // side of solarNoon.
        final double hourAngle = (float) (Math.acos(hourAngleCos) / 6.283185307179586);
        // Multiplies the day count by milliseconds per day and adds back the epoch offset.
        this.sunsetMillis = Math.round((solarNoon + hourAngle) * 8.64E07) + 946728000000L;
        this.sunriseMillis = Math.round((solarNoon - hourAngle) * 8.64E07) + 946728000000L;
        // polarState is false only when time lies after sunriseMillis and before sunsetMillis as
        // computed.
        if (this.sunriseMillis < time && this.sunsetMillis > time) {
            this.polarState = false;
            return;
        }
        this.polarState = true;
    }
}
