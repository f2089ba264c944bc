/*
 * Converts between packed ARGB colours and hue, chroma and tone under ViewingConditions.DEFAULT.
 * The constructor goes forward: sRGB channels are linearised, taken to XYZ and then to cone space,
 * adapted and compressed, and hue and chroma are read from two opponent axes, while tone is CIELAB
 * L* from luminance. fromHueChromaTone goes back. It refines lightness J until the computed
 * luminance matches the tone, and if that gives no in-gamut colour it searches the edges of the
 * linear RGB cube. It then passes the ARGB it found to the constructor, so every Hct's fields are
 * computed from an actual colour.
 */
package unnamed;

public final class Hct {
   /**
    * The constructor reads red from bits 16–23, green from 8–15 and blue from 0–7, so alpha plays
    * no part in hue, chroma or tone.
    */
   public final int argb;
   /**
    * Degrees, taken from atan2 of the two opponent axes and passed through
    * AngleUtils.normalizeDegrees.
    */
   public final double hue;
   public final double chroma;
   /**
    * CIELAB L*: 116·labF(Y/100) − 16, so a luminance Y of 100 with labF(1) = 1 gives 100.
    */
   public final double tone;

   public Hct(int argb){
      super();
      this.argb = argb;
      ViewingConditions conditions = ViewingConditions.DEFAULT;
      int blue = argb & 255;
      // The masks pick the red byte (bits 16–23) and the green byte (bits 8–15); the char literal
      // serves as the 0xFF00 mask.
      double linearRed = ColorMath.srgbToLinear((argb & 16711680) >> 16);
      double linearGreen = ColorMath.srgbToLinear((argb & '\uff00') >> 8);
      double linearBlue = ColorMath.srgbToLinear(blue);
      // Linear sRGB to CIE XYZ with the standard sRGB matrix; the y row uses the luminance weights
      // 0.2126, 0.7152 and 0.0722.
      double x = 0.18051042 * linearBlue + (0.35762064 * linearGreen + 0.41233895 * linearRed);
      double y = 0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed);
      double z = linearBlue * 0.95034478 + (linearGreen * 0.11916382 + linearRed * 0.01932141);
      // XYZ is multiplied row by row by ColorUtils.CONE_MATRIX to get cone responses, and each is
      // then scaled by the matching rgbFactors entry.
      double[][] coneMatrix = ColorUtils.CONE_MATRIX;
      double[] row0 = coneMatrix[0];
      double coneR = row0[2] * z + (row0[1] * y + row0[0] * x);
      double[] row1 = coneMatrix[1];
      double coneG = row1[2] * z + (row1[1] * y + row1[0] * x);
      double[] row2 = coneMatrix[2];
      double coneB = z * row2[2] + (y * row2[1] + x * row2[0]);
      double[] rgbFactors = conditions.rgbFactors;
      double adaptedR = rgbFactors[0] * coneR;
      double adaptedG = rgbFactors[1] * coneG;
      double adaptedB = rgbFactors[2] * coneB;
      double adaptation = conditions.luminanceAdaptation;
      // Compression works on the magnitude because pow of a negative base with exponent 0.42 is
      // NaN; Math.signum puts the sign back, and 400·p/(p + 27.13) approaches 400 for bright
      // input.
      double powR = Math.pow(Math.abs(adaptedR) * adaptation / 100.0, 0.42);
      double powG = Math.pow(Math.abs(adaptedG) * adaptation / 100.0, 0.42);
      double powB = Math.pow(Math.abs(adaptedB) * adaptation / 100.0, 0.42);
      double compressedR = Math.signum(adaptedR) * 400.0 * powR / (powR + 27.13);
      double compressedG = Math.signum(adaptedG) * 400.0 * powG / (powG + 27.13);
      double compressedB = Math.signum(adaptedB) * 400.0 * powB / (powB + 27.13);
      double opponentA = (-12.0 * compressedG + compressedR * 11.0 + compressedB) / 11.0;
      double opponentB = (compressedR + compressedG - compressedB * 2.0) / 9.0;
      double scaledG = compressedG * 20.0;
      double u = (21.0 * compressedB + (compressedR * 20.0 + scaledG)) / 20.0;
      // atan2 returns −180..180 degrees before normalising.
      double hue = AngleUtils.normalizeDegrees(Math.toDegrees(Math.atan2(opponentB, opponentA)));
      // The ratio raised to surround × baseExponent is lightness as a fraction (the ×100/100
      // cancels), which is the form the square root in the chroma line needs.
      double lightness = Math.pow((compressedR * 40.0 + scaledG + compressedB) / 20.0 * conditions.backgroundInduction / conditions.achromaticWhite, conditions.surround * conditions.baseExponent) * 100.0 / 100.0;
      // The term 0.25 × (cos(h + 2 rad) + 3.8) always lies between 0.7 and 1.2 and is then scaled
      // by constants and by two viewing-condition factors.
      double hueFactor = (Math.cos(Math.toRadians(hue < 20.14 ? 360.0 + hue : hue) + 2.0) + 3.8) * 0.25 * 3846.153846153846 * conditions.chromaticInduction * conditions.backgroundChroma;
      // For a grey the three compressed responses are equal, so opponentA = (−12 + 11 + 1)/11·r =
      // 0 and opponentB = 0. Then t = 0 and chroma comes out as 0.
      double t = Math.hypot(opponentA, opponentB) * hueFactor / (u + 0.305);
      double alphaFactor = Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73);
      double alpha = Math.pow(t, 0.9) * alphaFactor;
      double chroma = Math.sqrt(lightness) * alpha;
      this.hue = hue;
      this.chroma = chroma;
      // Tone is computed again from the Y row of RGB_TO_XYZ_MATRIX applied to the freshly
      // linearised channels.
      this.tone = ColorMath.labF(AngleUtils.multiply(new double[]{ColorMath.srgbToLinear(argb >> 16 & 255), ColorMath.srgbToLinear(argb >> 8 & 255), ColorMath.srgbToLinear(blue)}, ColorMath.RGB_TO_XYZ_MATRIX)[1] / 100.0) * 116.0 - 16.0;
   }

   @Override
   public final String toString(){
      // Each component is rounded to the nearest integer for display, e.g. a hue of 209.6 prints
      // as 210.
      int roundedHue = (int) Math.round(this.hue);
      int roundedChroma = (int) Math.round(this.chroma);
      int roundedTone = (int) Math.round(this.tone);
      return HashCombiner.buildMixed(roundedHue, roundedChroma, "HCT(", ", ", ", ").append(roundedTone).append(")").toString();
   }

   /**
    * The returned Hct's fields are recomputed from the 8-bit colour that was found, so they can
    * differ from the request after rounding or when the requested chroma is out of gamut.
    */
   public static final Hct fromHueChromaTone(double hue, double chroma, double tone) {
      double[] yCoefficients = ColorUtils.Y_COEFFICIENTS;
      int argb;
      solve: {
         int highBits;
         int lowBits;
         // Near-zero chroma, or a tone at either extreme, skips the solver: the else branch builds
         // a grey whose three channels are one byte derived from the tone's luminance.
         if (!(chroma < 0.0001) && !(tone < 0.0001) && !(tone > 99.9999)) {
            double hueRadians = AngleUtils.normalizeDegrees(hue) / 180.0 * 3.141592653589793;
            // y is the target luminance. The first guess for J is 11 × sqrt(y), so y = 25 starts
            // at J = 55.
            double y = ColorMath.yFromTone(tone);
            double j = Math.sqrt(y) * 11.0;
            ViewingConditions conditions = ViewingConditions.DEFAULT;
            // These two viewing-condition terms depend only on hue, so they are computed once,
            // outside the loop.
            double tInnerCoefficient = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73);
            double hueFactor = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * conditions.chromaticInduction * conditions.backgroundChroma;
            double hueSin = Math.sin(hueRadians);
            double hueCos = Math.cos(hueRadians);
            int iteration = 0;
            // Refine J iteratively; when that yields no colour, bisect along the gamut boundary instead
            while (true) {
               if (iteration < 5) {
                  double jNormalized = j / 100.0;
                  // Chroma is turned into t through sqrt(J/100). When J or chroma is 0 the
                  // expression gives 0, which avoids dividing by zero.
                  double t = Math.pow((chroma != 0.0 && j != 0.0 ? chroma / Math.sqrt(jNormalized) : 0.0) * tInnerCoefficient, 1.1111111111111112);
                  double achromaticWhite = conditions.achromaticWhite;
                  double achromatic = Math.pow(jNormalized, 1.0 / conditions.surround / conditions.baseExponent) * achromaticWhite / conditions.backgroundInduction;
                  double gamma = (0.305 + achromatic) * 23.0 * t / (108.0 * t * hueSin + (t * 11.0 * hueCos + 23.0 * hueFactor));
                  double opponentA = gamma * hueCos;
                  double opponentB = gamma * hueSin;
                  double scaledAchromatic = achromatic * 460.0;
                  // Cone-space values are inverse-adapted and mapped through CONE_TO_LINEAR_RGB.
                  // Any negative channel means the guess lies outside the gamut, which sets argb
                  // to 0.
                  double[] linrgb = AngleUtils.multiply(new double[]{ColorUtils.inverseAdapt((288.0 * opponentB + (451.0 * opponentA + scaledAchromatic)) / 1403.0),
                        ColorUtils.inverseAdapt((scaledAchromatic - 891.0 * opponentA - 261.0 * opponentB) / 1403.0),
                        ColorUtils.inverseAdapt((scaledAchromatic - opponentA * 220.0 - opponentB * 6300.0) / 1403.0)}, ColorUtils.CONE_TO_LINEAR_RGB);
                  double linearRed = linrgb[0];
                  if (!(linearRed < 0.0)) {
                     double linearGreen = linrgb[1];
                     if (!(linearGreen < 0.0)) {
                        double linearBlue = linrgb[2];
                        if (!(linearBlue < 0.0)) {
                           double coefficientR = yCoefficients[0];
                           double coefficientG = yCoefficients[1];
                           // fnj is the candidate's luminance. J is refined only while fnj misses
                           // y by 0.002 or more.
                           double fnj = yCoefficients[2] * linearBlue + (coefficientG * linearGreen + coefficientR * linearRed);
                           if (!(fnj <= 0.0)) {
                              // Iteration 4 accepts its result without refining, so the loop makes
                              // at most five attempts.
                              if (iteration != 4) {
                                 double error = fnj - y;
                                 if (!(Math.abs(error) < 0.002)) {
                                    // Newton step assuming luminance grows like J², so dY/dJ ≈
                                    // 2Y/J and ΔJ = error·J/(2·fnj). For example, fnj = 30, y = 25
                                    // and J = 60 moves J by 5·60/60 = 5, to 55.
                                    j -= error * j / (fnj * 2.0);
                                    iteration++;
                                    continue;
                                 }
                              }
                              double checkedRed = linrgb[0];
                              // A channel above 100.01 is also out of gamut; the small margin over
                              // 100 tolerates rounding.
                              if (!(checkedRed > 100.01) && !(linrgb[1] > 100.01) && !(linrgb[2] > 100.01)) {
                                 // A successful result always carries the 0xff000000 alpha bits,
                                 // so it is never 0, which is why 0 can mean failure to the
                                 // fallback below.
                                 argb = (ColorMath.linearToSrgb(checkedRed) & 255) << 16 | 0xff000000 | (ColorMath.linearToSrgb(linrgb[1]) & 255) << 8
                                       | ColorMath.linearToSrgb(linrgb[2]) & 255;
                              } else {
                                 argb = 0;
                              }
                           } else {
                              argb = 0;
                           }
                        } else {
                           argb = 0;
                        }
                     } else {
                        argb = 0;
                     }
                  } else {
                     argb = 0;
                  }
               } else {
                  argb = 0;
               }
               // Fallback: intersect the plane of luminance y with each of the 12 edges of the
               // linear RGB cube, and keep two hits whose hues bracket the target hue.
               if (argb == 0) {
                  double[] left = {-1.0, -1.0, -1.0};
                  double[] right = left;
                  int found = 0;
                  double leftHue = 0.0;
                  double rightHue = 0.0;
                  // uncut stays 1 until the second hit is placed. While it is 1 any hit may become
                  // an end; after that, only hits whose hue lies between leftHue and rightHue
                  // narrow the bracket.
                  int uncut = 1;
                  for (int n = 0; n < 12; n++) {
                     double coefficientR = yCoefficients[0];
                     double coefficientG = yCoefficients[1];
                     double coefficientB = yCoefficients[2];
                     double coordA;
                     // n % 4 and n % 2 pick the corner values for the two fixed coordinates. The
                     // range of n picks the channel solved for: red for 0–3, green for 4–7 and
                     // blue for 8–11.
                     if (n % 4 <= 1) {
                        coordA = 0.0;
                     } else {
                        coordA = 100.0;
                     }
                     double coordB;
                     if (n % 2 == 0) {
                        coordB = 0.0;
                     } else {
                        coordB = 100.0;
                     }
                     double[] vertex;
                     if (n < 4) {
                        double value = (y - coefficientG * coordA - coefficientB * coordB) / coefficientR;
                        if (ColorUtils.isInBounds(value)) {
                           vertex = new double[]{value, coordA, coordB};
                        } else {
                           // A vertex of −1 marks an edge that the luminance plane misses; the
                           // vertex[0] < 0 test below skips it.
                           vertex = new double[]{-1.0, -1.0, -1.0};
                        }
                     } else if (n < 8) {
                        double value = (y - coefficientR * coordB - coefficientB * coordA) / coefficientG;
                        if (ColorUtils.isInBounds(value)) {
                           vertex = new double[]{coordB, value, coordA};
                        } else {
                           vertex = new double[]{-1.0, -1.0, -1.0};
                        }
                     } else {
                        double value = (y - coefficientR * coordA - coefficientG * coordB) / coefficientB;
                        if (ColorUtils.isInBounds(value)) {
                           vertex = new double[]{coordA, coordB, value};
                        } else {
                           vertex = new double[]{-1.0, -1.0, -1.0};
                        }
                     }
                     if (!(vertex[0] < 0.0)) {
                        double vertexHue = ColorUtils.hueOf(vertex);
                        if (found == 0) {
                           left = vertex;
                           right = left;
                           leftHue = vertexHue;
                           rightHue = leftHue;
                           found = 1;
                        } else if (uncut != 0 || ColorUtils.inCyclicOrder(leftHue, vertexHue, rightHue)) {
                           // When the target hue lies between leftHue and the new hit's hue, the
                           // hit becomes the right end; otherwise it becomes the left end.
                           if (ColorUtils.inCyclicOrder(leftHue, hueRadians, vertexHue)) {
                              right = vertex;
                              rightHue = vertexHue;
                           } else {
                              left = vertex;
                              leftHue = vertexHue;
                           }
                           uncut = 0;
                        }
                     }
                  }
                  // Narrowing step: on each axis where the two ends differ, it bisects over
                  // indices into ColorUtils.CRITICAL_PLANES, stopping after 8 steps or once the
                  // indices are adjacent.
                  double[][] segment = {left, right};
                  double[] segmentLeft = segment[0];
                  double segmentLeftHue = ColorUtils.hueOf(segmentLeft);
                  double[] segmentRight = segment[1];
                  for (int axis = 0; axis < 3; axis++) {
                     double leftValue = segmentLeft[axis];
                     double rightValue = segmentRight[axis];
                     if (leftValue != rightValue) {
                        int lowPlane;
                        double highPlaneValue;
                        if (leftValue < rightValue) {
                           // floor and ceil swap when the axis value falls from left to right, so
                           // both indices are rounded outward from the segment.
                           lowPlane = (int) Math.floor(ColorUtils.delinearizeExact(leftValue) - 0.5);
                           highPlaneValue = Math.ceil(ColorUtils.delinearizeExact(segmentRight[axis]) - 0.5);
                        } else {
                           lowPlane = (int) Math.ceil(ColorUtils.delinearizeExact(leftValue) - 0.5);
                           highPlaneValue = Math.floor(ColorUtils.delinearizeExact(segmentRight[axis]) - 0.5);
                        }
                        int highPlane = (int) highPlaneValue;
                        for (int step = 0; step < 8 && Math.abs(highPlane - lowPlane) > 1; step++) {
                           int midPlane = (int) Math.floor((lowPlane + highPlane) / 2.0);
                           double planeValue = ColorUtils.CRITICAL_PLANES[midPlane];
                           double leftAxis = segmentLeft[axis];
                           // ratio puts the new point where the segment meets the chosen plane on
                           // this axis, and all three channels are interpolated by that same
                           // ratio.
                           double ratio = (planeValue - leftAxis) / (segmentRight[axis] - leftAxis);
                           double leftR = segmentLeft[0];
                           double midR = (segmentRight[0] - leftR) * ratio + leftR;
                           double leftG = segmentLeft[1];
                           double midG = (segmentRight[1] - leftG) * ratio + leftG;
                           double leftB = segmentLeft[2];
                           double[] midPoint = {midR, midG, (segmentRight[2] - leftB) * ratio + leftB};
                           double midHue = ColorUtils.hueOf(midPoint);
                           // It keeps the half that still contains the target hue, moving the
                           // right end when the target lies between the left hue and the new
                           // point's hue.
                           if (ColorUtils.inCyclicOrder(segmentLeftHue, hueRadians, midHue)) {
                              highPlane = midPlane;
                              segmentRight = midPoint;
                           } else {
                              lowPlane = midPlane;
                              segmentLeft = midPoint;
                              segmentLeftHue = midHue;
                           }
                        }
                     }
                  }
                  // The result is the midpoint of the final segment, converted channel by channel
                  // to sRGB with full alpha.
                  double[] average = {(segmentLeft[0] + segmentRight[0]) / 2.0, (segmentLeft[1] + segmentRight[1]) / 2.0, (segmentLeft[2] + segmentRight[2]) / 2.0};
                  int redValue = ColorMath.linearToSrgb(average[0]);
                  int greenValue = ColorMath.linearToSrgb(average[1]);
                  int blueValue = ColorMath.linearToSrgb(average[2]);
                  highBits = (redValue & 255) << 16 | 0xff000000 | (greenValue & 255) << 8;
                  lowBits = blueValue & 255;
                  break;
               }
               break solve;
            }
         } else {
            // Grey path: one byte computed from the tone's luminance is copied into red, green and
            // blue.
            lowBits = ColorMath.linearToSrgb(ColorMath.yFromTone(tone)) & 255;
            highBits = lowBits << 16 | 0xff000000 | lowBits << 8;
         }
         argb = highBits | lowBits;
      }
      return new Hct(argb);
   }

   /**
    * Half-open range: a hue of 170 counts as blue, 207 does not.
    */
   public static final boolean isBlueHue(double hue) {
      return hue >= 170.0 && hue < 207.0;
   }

   /**
    * Half-open range: a hue of 105 counts as green, 125 does not.
    */
   public static final boolean isGreenHue(double hue) {
      return hue >= 105.0 && hue < 125.0;
   }
}
