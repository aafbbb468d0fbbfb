/*
 * Computes one shared set of viewing-condition values once, in a static initializer, from
 * ViewUtils's white point, RGB matrix and luminance, and keeps them in final fields. The steps run
 * in order: the white point is mapped through the matrix, then adaptation is clamped, then
 * per-channel gains and the factor n are derived, and finally compressed white responses form the
 * achromatic value.
 */
package unnamed;

public final class AppearanceModel {

  public static final AppearanceModel DEFAULT_VIEWING;

  static {

    final float[] WHITE;
    float la;
    float c;
    float zRgbPow4;
    float f;
    final float wr, wg, wb;
    final float[] rgb;
    final float zRgb;
    float n;
    final float[] rgbPow;
    final float a;
    final float nbb;
    final float ncb;

    WHITE = ViewUtils.whitePoint;
    la = (float) (ViewUtils.getLuminance() * 63.66197723675813 / 100.0);
    {
      final float[][] mRgb;
      float da, c1;

      mRgb = ViewUtils.rgbMatrix;
      wr = mRgb[0][0] * WHITE[0] + mRgb[0][1] * WHITE[1] + mRgb[0][2] * WHITE[2];
      wg = mRgb[1][0] * WHITE[0] + mRgb[1][1] * WHITE[1] + mRgb[1][2] * WHITE[2];
      wb = mRgb[2][0] * WHITE[0] + mRgb[2][1] * WHITE[1] + mRgb[2][2] * WHITE[2];

      c = 1f;
      // Worked example: with la = 0, exp(-42/92) is about 0.634, so da is about 1 - 0.278 * 0.634
      // = 0.824; a larger la pushes da toward 1.
      da = 1f - 0.2777778f * (float) Math.exp((-la - 42f) / 92f);
      c1 = da * c;
      // clamp the degree of adaptation to [0, 1]
      if (c1 > 1f) {
        c1 = 1f;
      }
      else if (c1 < 0f) {
        c1 = 0f;
      }
      da = c1;
      rgb = new float[] {
          100f / wr * da + 1f - da, 100f / wg * da + 1f - da, 100f / wb * da + 1f - da
      };
      zRgb = 5f * la + 1f;
      f = 1f / zRgb;
      zRgbPow4 = f * f * f * f;
    }
    // With la = 0 the fourth power is 1 and n is 0; as la grows the fourth power falls and the
    // cube-root term takes over.
    n = 0.1f * (1f - zRgbPow4) * (1f - zRgbPow4) * (float) Math.cbrt(la * 5.0) + zRgbPow4 * la;
    {
      final float yb, k;

      yb = ViewUtils.getLuminance() / WHITE[1];
      k = 1.48f + (float) Math.sqrt(yb);
      // f is reused here: for yb = 1 both nbb and ncb become 0.725 and k becomes 2.48.
      f = 0.725f / (float) Math.pow(yb, 0.2);
      nbb = ncb = f;
      rgbPow = new float[] {
          (float) Math.pow(rgb[0] * n * wr / 100.0, 0.42),
          (float) Math.pow(rgb[1] * n * wg / 100.0, 0.42),
          (float) Math.pow(rgb[2] * n * wb / 100.0, 0.42)
      };
      // Each compressed response is 400x/(x+27.13), weighted 2 for red, 1 for green and 0.05 for
      // blue, then scaled by nbb.
      a = (rgbPow[0] * 400f / (rgbPow[0] + 27.13f) * 2f + rgbPow[1] * 400f / (rgbPow[1] + 27.13f)
           + 400f * rgbPow[2] / (rgbPow[2] + 27.13f) * 0.05f) * nbb;

      // Argument order matters: yb goes to adaptingLuminance, a to achromaticResponse, n to
      // backgroundInduction, n to the quarter power to nonlinearityZ, and k to brightnessFactor.
      DEFAULT_VIEWING = new AppearanceModel(yb, a,
          nbb, ncb,
          0.69f, 1f,
          rgb,
          n,
          (float) Math.pow(n, 0.25), k
      );
    }
  }

  public final float adaptingLuminance;
  public final float achromaticResponse;
  public final float nbb;
  public final float ncb;
  public final float surroundFactor;
  public final float chromaticInduction;

  public final float[] rgbFactors;

  public final float backgroundInduction;
  public final float nonlinearityZ;
  public final float brightnessFactor;

  public AppearanceModel(
      float adaptingLuminance,
      float achromaticResponse,
      float nbb,
      float ncb,
      float surroundFactor,
      float chromaticInduction,
      float[] rgbFactors,
      float backgroundInduction,
      float nonlinearityZ,
      float brightnessFactor
  ) {
    this.adaptingLuminance = adaptingLuminance;
    this.achromaticResponse = achromaticResponse;
    this.nbb = nbb;
    this.ncb = ncb;
    this.surroundFactor = surroundFactor;
    this.chromaticInduction = chromaticInduction;
    this.rgbFactors = rgbFactors;
    this.backgroundInduction = backgroundInduction;
    this.nonlinearityZ = nonlinearityZ;
    this.brightnessFactor = brightnessFactor;
  }
}
