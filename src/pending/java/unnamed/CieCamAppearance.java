/*
 * Holds a color's hue in degrees, chroma, lightness, a brightness derived from lightness, and two
 * hue-oriented axes, and converts between these and packed colors. fromArgb runs the forward
 * chain: it linearizes each channel, maps it through fixed matrices to XYZ and then cone space,
 * scales and compresses each response, and derives the attributes. fromJch stores the attributes
 * directly, and toXyz inverts the chain from hue, chroma and lightness alone.
 */
package unnamed;

import android.graphics.Color;

public final class CieCamAppearance {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Always computed from lightness as 1.7L/(0.007L+1); for L = 50 that gives 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * aAxis and bAxis are a log-compressed function of chroma split by the cosine and sine of the
     * hue angle.
     */
    public final float aAxis;
    public final float bAxis;

    public CieCamAppearance(float hue, float chroma, float lightness, float brightness, float aAxis,
                            float bAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
    }

    /**
     * The alpha byte is ignored, so only red, green and blue enter the conversion.
     */
    public static CieCamAppearance fromArgb(int color) {
        AppearanceModel model = AppearanceModel.DEFAULT_VIEWING;
        float linearRed = ViewUtils.linearize(Color.red(color));
        float linearGreen = ViewUtils.linearize(Color.green(color));
        float linearBlue = ViewUtils.linearize(Color.blue(color));
        float x = (linearRed * ViewUtils.RGB_TO_XYZ[0][0]) + (linearGreen * ViewUtils.RGB_TO_XYZ[0][1]) + (linearBlue * ViewUtils.RGB_TO_XYZ[0][2]);
        float y = (linearRed * ViewUtils.RGB_TO_XYZ[1][0]) + (linearGreen * ViewUtils.RGB_TO_XYZ[1][1]) + (linearBlue * ViewUtils.RGB_TO_XYZ[1][2]);
        float z = (linearRed * ViewUtils.RGB_TO_XYZ[2][0]) + (linearGreen * ViewUtils.RGB_TO_XYZ[2][1]) + (linearBlue * ViewUtils.RGB_TO_XYZ[2][2]);
        float red = (x * ViewUtils.XYZ_TO_CONE[0][0]) + (y * ViewUtils.XYZ_TO_CONE[0][1]) + (z * ViewUtils.XYZ_TO_CONE[0][2]);
        float green = (x * ViewUtils.XYZ_TO_CONE[1][0]) + (y * ViewUtils.XYZ_TO_CONE[1][1]) + (z * ViewUtils.XYZ_TO_CONE[1][2]);
        float blue = (x * ViewUtils.XYZ_TO_CONE[2][0]) + (y * ViewUtils.XYZ_TO_CONE[2][1]) + (z * ViewUtils.XYZ_TO_CONE[2][2]);
        float whitePointRed = model.rgbFactors[0] * red;
        float whitePointGreen = model.rgbFactors[1] * green;
        float whitePointBlue = model.rgbFactors[2] * blue;
        float f5 = model.backgroundInduction;
        // Math.abs followed by signum keeps the fractional power defined for negative responses,
        // which the matrices can produce.
        float rAdapt = (float) Math.pow((Math.abs(whitePointRed) * f5) / 100.0d, 0.42d);
        float gAdapt = (float) Math.pow((Math.abs(whitePointGreen) * f5) / 100.0d, 0.42d);
        float bAdapt = (float) Math.pow((Math.abs(whitePointBlue) * f5) / 100.0d, 0.42d);
        float rPrime = (Math.signum(whitePointRed) * 400.0f * rAdapt) / (rAdapt + 27.13f);
        float gPrime = (Math.signum(whitePointGreen) * 400.0f * gAdapt) / (gAdapt + 27.13f);
        float bPrime = (Math.signum(whitePointBlue) * 400.0f * bAdapt) / (bAdapt + 27.13f);
        double bPrimeWide = bPrime;
        float a = (float) ((gPrime * -12.0d) + (rPrime * 11.0d) + bPrimeWide) / 11.0f;
        float b = (float) (rPrime + gPrime - (bPrimeWide * 2.0d)) / 9.0f;
        float gPrimeScaled = gPrime * 20.0f;
        float u = ((21.0f * bPrime) + ((rPrime * 20.0f) + gPrimeScaled)) / 20.0f;
        float p2 = ((rPrime * 40.0f) + gPrimeScaled + bPrime) / 20.0f;
        // Converts the angle to degrees and wraps it into [0, 360), so an atan2 result of -90
        // degrees becomes 270.
        float atan2 = ((float) Math.atan2((double) b, (double) a)) * 180.0f / 3.1415927f;
        if (atan2 < 0.0f) {
            atan2 += 360.0f;
        } else if (atan2 >= 360.0f) {
            atan2 -= 360.0f;
        }
        float hRad = (atan2 * 3.1415927f) / 180.0f;
        float lightness = 100.0f * ((float) Math.pow((p2 * model.nbb) / model.achromaticResponse, model.surroundFactor * model.brightnessFactor));
        float hue2 = atan2;
        // Only this eccentricity term sees the shift: 10 degrees is treated as 370 here, while the
        // stored hue keeps 10.
        if (atan2 < 20.14d) {
            hue2 = 360.0f + atan2;
        }
        float eccentricity = ((float) (Math.cos(hue2 * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)) * 0.25f;
        float t = eccentricity * 3846.1538f * model.chromaticInduction * model.ncb * ((float) Math.sqrt((b * b) + (a * a))) / (u + 0.305f);
        float chroma = ((float) Math.pow(1.64d - Math.pow(0.29d, model.adaptingLuminance), 0.73d)) * ((float) Math.pow(t, 0.9d)) * ((float) Math.sqrt(lightness / 100.0d));
        float mstar = ((float) Math.log(model.nonlinearityZ * chroma * 0.0228f + 1.0f)) * 43.85965f;
        float aAxis = mstar * ((float) Math.cos((double) hRad));
        float bAxis = mstar * ((float) Math.sin((double) hRad));
        return new CieCamAppearance(atan2, chroma, lightness, (1.7f * lightness) / ((0.007f * lightness) + 1.0f), aAxis, bAxis);
    }

    /**
     * Performs no color conversion: it stores the inputs as given and derives brightness and the
     * two axes with the same formulas fromArgb ends with.
     */
    public static CieCamAppearance fromJch(float lightness, float chroma, float hue) {
        AppearanceModel model = AppearanceModel.DEFAULT_VIEWING;
        float m = ((float) Math.log(model.nonlinearityZ * chroma * 0.0228d + 1.0d)) * 43.85965f;
        double hRad = (hue * 3.1415927f) / 180.0f;
        return new CieCamAppearance(hue, chroma, lightness, (1.7f * lightness) / ((0.007f * lightness) + 1.0f), m * ((float) Math.cos(hRad)), m * ((float) Math.sin(hRad)));
    }

    /**
     * Reads only hue, chroma and lightness, under the viewing model the caller passes rather than
     * the default, and returns the int that XyzColor.toArgb builds.
     */
    public final int toXyz(AppearanceModel appearanceModel) {
        float sqrt;
        float hRad = (this.hue * 3.1415927f) / 180.0f;
        // Zero chroma or zero lightness gives alpha 0, which makes gamma 0 and all three channel
        // responses equal, so the result is a neutral gray.
        if (this.chroma == 0.0d || this.lightness == 0.0d) {
            sqrt = 0.0f;
        } else {
            sqrt = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        float alpha = (float) Math.pow(((double) sqrt) / Math.pow(1.64d - Math.pow(0.29d, appearanceModel.adaptingLuminance), 0.73d), 1.1111111111111112d);
        float pow = (float) (Math.cos((double) hRad + 2.0d) + 3.8d);
        float t = pow * 0.25f;
        float achromatic = appearanceModel.achromaticResponse * ((float) Math.pow(this.lightness / 100.0d, 1.0d / appearanceModel.surroundFactor / appearanceModel.brightnessFactor));
        float p1 = t * 3846.1538f * appearanceModel.chromaticInduction * appearanceModel.ncb;
        float p2 = achromatic / appearanceModel.nbb;
        float hSin = (float) Math.sin((double) hRad);
        float hCos = (float) Math.cos((double) hRad);
        float gamma = (0.305f + p2) * 23.0f * alpha / ((alpha * 108.0f * hSin) + ((11.0f * alpha * hCos) + (p1 * 23.0f)));
        float f4 = hCos * gamma;
        float f5 = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        float rA = ((288.0f * f5) + ((451.0f * f4) + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - (891.0f * f4) - (261.0f * f5)) / 1403.0f;
        float bA = (p2Scaled - (f4 * 220.0f) - (f5 * 6300.0f)) / 1403.0f;
        // Inverts the forward compression, and above a magnitude of 400 the denominator turns
        // negative and max clamps the base to 0.
        float rBase = (float) Math.max(0.0d, (Math.abs(rA) * 27.13d) / (400.0d - Math.abs(rA)));
        float adaptScale = 100.0f / appearanceModel.backgroundInduction;
        float signum = Math.signum(rA) * adaptScale * ((float) Math.pow((double) rBase, 2.380952380952381d));
        float gBase = (float) Math.max(0.0d, (Math.abs(gA) * 27.13d) / (400.0d - Math.abs(gA)));
        float signum2 = Math.signum(gA) * adaptScale * ((float) Math.pow((double) gBase, 2.380952380952381d));
        float bBase = (float) Math.max(0.0d, (Math.abs(bA) * 27.13d) / (400.0d - Math.abs(bA)));
        float signum3 = Math.signum(bA) * adaptScale * ((float) Math.pow((double) bBase, 2.380952380952381d));
        float rF = signum / appearanceModel.rgbFactors[0];
        float gF = signum2 / appearanceModel.rgbFactors[1];
        float bF = signum3 / appearanceModel.rgbFactors[2];
        float x = (ViewUtils.CONE_TO_XYZ[0][0] * rF) + (ViewUtils.CONE_TO_XYZ[0][1] * gF) + (ViewUtils.CONE_TO_XYZ[0][2] * bF);
        float y = (ViewUtils.CONE_TO_XYZ[1][0] * rF) + (ViewUtils.CONE_TO_XYZ[1][1] * gF) + (ViewUtils.CONE_TO_XYZ[1][2] * bF);
        float z = (ViewUtils.CONE_TO_XYZ[2][0] * rF) + (ViewUtils.CONE_TO_XYZ[2][1] * gF) + (ViewUtils.CONE_TO_XYZ[2][2] * bF);
        return XyzColor.toArgb(x, y, z);
    }
}
