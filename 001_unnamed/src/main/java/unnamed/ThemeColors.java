/*
 * Shared constants: a default spec, two easing specs (0.15 and 0.5), and two rotation matrices
 * built once in the static block. The tone holders are not final and start null until something
 * assigns them.
 */
package unnamed;

public abstract class ThemeColors {
	public static final AppTextHelper DefaultSpec = new AppTextHelper((byte) 9);
	public static final EaseSpec ShortEase = new EaseSpec(0.15f, 2);
	public static final EaseSpec MediumEase = new EaseSpec(0.5f, 2);
	public static final float[] RotationNeg45;
	public static final float[] RotationNeg90;
	public static ToneHolder primaryTone;
	public static ToneHolder secondaryTone;
	public static ToneHolder tertiaryTone;
	public static ToneHolder surfaceTone;
	public static ToneHolder errorTone;
	public static ToneHolder outlineTone;
	public static ToneHolder shadowTone;
	public static ToneHolder scrimTone;
	public static ToneHolder inverseTone;

	static {
		// RotationNeg45: new matrix rotated by -45 degrees
		final float[] matrix = gr1.a();
		// gr1.e rotates the matrix in place, so each constant keeps the array that gr1.a created.
		gr1.e(matrix, -45.0f);
		RotationNeg45 = matrix;

		// RotationNeg90: new matrix rotated by -90 degrees
		float[] t = gr1.a();
		gr1.e(t, -90.0f);
		RotationNeg90 = t;
		gr1.e(gr1.a(), -135.0f);
	}
}
