/*
 * Computes one fixed set of colour viewing conditions at class load and keeps them in DEFAULT. The
 * white point from Dialog2 is taken through the Dialog2.xyzToRgb matrix into per-channel white
 * values. These feed a clamped degree of adaptation, a luminance factor, a background ratio and
 * the adapted white responses, which the constructor stores field by field.
 */
package unnamed;

public final class ViewingConditions2 {
    /**
     * Built once in the static block from Dialog2's white point and matrix.
     */
    public static final ViewingConditions2 DEFAULT;
    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    /**
     * In DEFAULT, surround holds the fixed 0.69 and z holds 1.0, while the value sqrt(n) + 1.48 is
     * stored in discount.
     */
    public final float surround;
    public final float z;
    /**
     * In DEFAULT, rgbWhite receives the per-channel adaptation factors rgbD, not the white's
     * channel values.
     */
    public final float[] rgbWhite;
    public final float fl;
    public final float flRoot;
    public final float discount;

    // Computes the default conditions from the white point and its conversion matrix.
    static {
        float[] whitePoint = Dialog2.whitePoint;
        float adaptingLuminance = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[][] matrix = Dialog2.xyzToRgb;
        float whiteX = whitePoint[0];
        float[] redRow = matrix[0];
        float redFromX = redRow[0] * whiteX;
        float whiteY = whitePoint[1];
        // Each channel of the white is the dot product of one matrix row with the white point.
        float redFromXY = redRow[1] * whiteY + redFromX;
        float whiteZ = whitePoint[2];
        float redWhite = redRow[2] * whiteZ + redFromXY;
        float[] greenRow = matrix[1];
        float greenFromX = greenRow[0] * whiteX;
        float greenFromXY = greenRow[1] * whiteY + greenFromX;
        float greenWhite = greenRow[2] * whiteZ + greenFromXY;
        float[] blueRow = matrix[2];
        float blueFromX = whiteX * blueRow[0];
        float blueFromXY = whiteY * blueRow[1] + blueFromX;
        float blueWhite = whiteZ * blueRow[2] + blueFromXY;
        // The degree of adaptation is 1 − 0.2777778·e^((−La − 42)/92), clamped to the range 0 to
        // 1.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // The factor is D·100/white + 1 − D; for example, a white of 95 with D = 0.9 gives
        // 0.9·100/95 + 0.1 ≈ 1.047.
        float redD = 100.0F / redWhite * degree + 1.0F - degree;
        float greenD = 100.0F / greenWhite * degree + 1.0F - degree;
        float blueD = 100.0F / blueWhite * degree + 1.0F - degree;
        float[] rgbD = {redD, greenD, blueD};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // With k = 1/(5La + 1), the factor is 0.1·(1 − k⁴)²·∛(5La) + k⁴·La.
        float luminanceFactor = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float backgroundRatio = 18.418652F / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        float exponentBase = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        // This one value is stored in both nbb and ncb.
        float inductionFactor = 0.725F / (float) Math.pow(backgroundRatioValue, 0.20000000298023224);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * luminanceFactor * redWhite / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbD[1] * luminanceFactor * greenWhite / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbD[2] * luminanceFactor * blueWhite / 100.0F, 0.41999998688697815)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Each adapted response is 400·f/(f + 27.13), which approaches but never reaches 400 as f
        // grows.
        float[] rgbA = {redFactor * 400.0F / (redFactor + 27.13F), greenFactor * 400.0F / (greenFactor + 27.13F), 400.0F * blueFactor / (blueFactor + 27.13F)};
        float redGreen = rgbA[0] * 2.0F + rgbA[1];
        // The achromatic white is (2R + G + 0.05B) scaled by the induction factor.
        float achromaticWhite = (rgbA[2] * 0.05F + redGreen) * inductionFactor;
        DEFAULT = new ViewingConditions2(backgroundRatio, achromaticWhite, inductionFactor, inductionFactor, 0.69000006F, 1.0F, rgbD, luminanceFactor,
                (float) Math.pow(luminanceFactor, 0.25), exponentBase);
    }

    public ViewingConditions2(float n, float aw, float nbb, float ncb, float surround, float z, float[] rgbWhite, float fl, float flRoot, float discount) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surround = surround;
        this.z = z;
        this.rgbWhite = rgbWhite;
        this.fl = fl;
        this.flRoot = flRoot;
        this.discount = discount;
    }
}
