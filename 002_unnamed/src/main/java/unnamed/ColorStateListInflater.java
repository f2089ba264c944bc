/*
 * Builds a ColorStateList from selector XML. inflate skips to the root element and passes it to
 * inflateItems, which reads each direct <item> child in turn. For each item it resolves a base
 * color, including a reference to another color state list, applies an optional alpha multiplier
 * and an optional tone override, and records the item's state spec. Colors and specs gather in
 * parallel growable arrays and are trimmed to size at the end. The ThreadLocal TypedValue is
 * shared by every call on one thread, including recursive ones.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import moe.dratenix.hometint.iconpack.template.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
	/**
	 * Lets each thread reuse one TypedValue instead of allocating one per referenced item;
	 * r.getValue overwrites it on every use.
	 */
	public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

	/**
	 * Inflates a ColorStateList from an XML parser.
	 */
	public static ColorStateList inflate(Resources r, XmlResourceParser parser, Resources.Theme theme)
			throws IOException, XmlPullParserException {
		AttributeSet attrs = Xml.asAttributeSet(parser);

		int type;
		while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

		if (type != XmlPullParser.START_TAG) {
			throw new XmlPullParserException("No start tag found");
		}

		return inflateItems(r, parser, attrs, theme);
	}

	/**
	 * Parses the list items.
	 */
	public static ColorStateList inflateItems(Resources r, XmlResourceParser parser, AttributeSet attrs,
			Resources.Theme theme) throws IOException, XmlPullParserException {
		// Fallback color returned by getColor when an item gives no usable color.
		int defColor = 0xFFFF00FF;

		String name = parser.getName();
		if (!name.equals("selector")) {
			throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
		}

		// Starts with room for 20 items; both arrays grow below when more are read.
		int[][] stateSpecList = new int[20][];
		int[] colorList = new int[stateSpecList.length];
		int listSize = 0;

		// Depth of the selector's direct children, the only level read as items.
		int innerDepth = parser.getDepth() + 1;

		Object[] objects = stateSpecList;
		int[] ints = colorList;

		int type;
		int depth;
		// Ends at the end of the document or at an end tag shallower than the items, which is the
		// selector's own closing tag.
		while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
				&& ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
			// Skips non-start events, deeper nesting and any element other than item.
			if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
				continue;
			}

			TypedArray a;
			if (theme == null) {
				a = r.obtainAttributes(attrs, ColorAttrs.ATTRS);
			} else {
				// With a theme, theme attribute references in the item are resolved as well.
				a = theme.obtainStyledAttributes(attrs, ColorAttrs.ATTRS, 0, 0);
			}

			int baseColor;
			int resourceId = a.getResourceId(0, -1);

			// -1 means the color attribute is not a resource reference, so it is read as a plain
			// color.
			if (resourceId != -1) {
				TypedValue value = typedValueCache.get();
				if (value == null) {
					value = new TypedValue();
					typedValueCache.set(value);
				}

				r.getValue(resourceId, value, true);
				// A color-typed resource is read directly; anything else is parsed as another
				// color state list and its default color is used, with any failure falling back to
				// a plain read.
				if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
					baseColor = a.getColor(0, defColor);
				} else {
					try {
						XmlResourceParser listParser = r.getXml(resourceId);
						baseColor = inflate(r, listParser, theme).getDefaultColor();
					} catch (Exception e) {
						baseColor = a.getColor(0, defColor);
					}
				}
			} else {
				baseColor = a.getColor(0, defColor);
			}

			float alphaMod = 1.0f;
			// Alpha comes from index 1, else index 3; the default of 1 leaves alpha unchanged.
			if (a.hasValue(1)) {
				alphaMod = a.getFloat(1, 1.0f);
			} else if (a.hasValue(3)) {
				alphaMod = a.getFloat(3, 1.0f);
			}

			// The default of -1 lies outside 0–100, so there is no tone override unless one of the
			// tone attributes is set.
			float toneAdjust = -1.0f;
			if (a.hasValue(2)) {
				toneAdjust = a.getFloat(2, -1.0f);
			} else if (a.hasValue(4)) {
				toneAdjust = a.getFloat(4, -1.0f);
			}

			// Recycled before the state loop because every needed value has already been copied
			// into locals.
			a.recycle();

			int numAttrs = attrs.getAttributeCount();
			int[] stateSpec = new int[numAttrs];
			int idx = 0;

			for (int i = 0; i < numAttrs; ++i) {
				int stateResId = attrs.getAttributeNameResource(i);

				// Color, alpha and lStar attributes describe the color, not a state, so they are
				// left out of the spec.
				if (stateResId == android.R.attr.color
						|| stateResId == android.R.attr.alpha
						|| stateResId == R.attr.alpha
						|| stateResId == R.attr.lStar) {
					continue;
				}

				// A state set to true is stored as its positive resource id, one set to false as
				// the negated id, e.g. state_pressed="false" becomes -state_pressed.
				int val = attrs.getAttributeBooleanValue(i, false)
						? stateResId : -stateResId;

				stateSpec[idx++] = val;
			}

			// Cuts the spec down to the idx entries actually filled.
			stateSpec = StateSet.trimStateSet(stateSpec, idx);

			boolean hasColorOverride = toneAdjust >= 0.0f && toneAdjust <= 100.0f;
			boolean hasAlphaChange = alphaMod != 1.0f;

			if (hasAlphaChange || hasColorOverride) {
				int computedAlpha = Color.alpha(baseColor);

				int newAlpha;
				if (hasAlphaChange) {
					// Rounds to the nearest integer, e.g. alpha 200 times 0.5 gives 100.5 and then
					// 100; the clamp caps larger multipliers, as 200 times 2 becomes 255.
					newAlpha = (int) ((computedAlpha * alphaMod) + 0.5f);
				} else {
					newAlpha = computedAlpha;
				}

				newAlpha = FloatProperty.clamp(newAlpha, 0, 255);

				int rgb;
				if (hasColorOverride) {
					CieLabColor labBase = CieLabColor.fromColor(baseColor);
					float currentH = labBase.hue;
					float currentK = labBase.chroma;

					int u;
					// When chroma is below 1, or the tone rounds to 0 or 100, hue has no effect,
					// so the color comes straight from the tone.
					if (currentK < 1.0) {
						u = ResultContract.toneToColor(toneAdjust);
					} else if (Math.round(toneAdjust) <= 0.0) {
						u = ResultContract.toneToColor(toneAdjust);
					} else if (Math.round(toneAdjust) >= 100.0) {
						u = ResultContract.toneToColor(toneAdjust);
					} else {
						// binary search over chroma, and over tone for each chroma, for a color of the same hue
						// whose tone matches the requested one
						float hue = currentH < 0.0f ? 0.0f : Math.min(360.0f, currentH);
						float minChroma = 0.0f;
						float maxChroma = currentK;
						float currentChromaCandidate = currentK;

						CieLabColor bestLab = null;
						boolean firstPass = true;
						// The outer loop bisects chroma until the interval is under 0.4; with
						// chroma 40 it tries 40, then 20, then 30 or 10, and so on.
						while (Math.abs(minChroma - maxChroma) >= 0.4f) {
							float bestToneDelta = 1000.0f;
							float maxTone = 100.0f;
							float minTone = 0.0f;
							float bestColorDelta = 1000.0f;
							CieLabColor targetLab = null;

							// The inner loop bisects tone from 0 to 100 until the interval is 0.01
							// or less, rendering a candidate color at each midpoint.
							while (Math.abs(minTone - maxTone) > 0.01f) {
								float midTone = (maxTone - minTone) / 2.0f + minTone;
								int candColor = CieLabColor.fromLch(midTone, currentChromaCandidate, hue).toColor(ScoreFilter.DEFAULT_VIEWING_CONDITIONS);
								float red = ResultContract.linearized(Color.red(candColor));
								float green = ResultContract.linearized(Color.green(candColor));
								float blue = ResultContract.linearized(Color.blue(candColor));
								// Weights the linearized channels with row 1 of srgbToXyz to get
								// luminance, scaled to 0–1.
								float[] luminanceRow = ResultContract.srgbToXyz[1];
								float redPart = red * luminanceRow[0];
								float redGreenPart = green * luminanceRow[1] + redPart;
								float luminance = (blue * luminanceRow[2] + redGreenPart) / 100.0f;

								float candTone;
								// Converts luminance to a 0–100 tone: linear for very dark values,
								// cube root above the threshold.
								if (luminance <= 0.008856452f) {
									candTone = luminance * 903.2963f;
								} else {
									candTone = (float) Math.cbrt(luminance) * 116.0f - 16.0f;
								}

								float deltaTone = Math.abs(toneAdjust - candTone);
								// A candidate counts only within 0.2 of the target tone and with a
								// distance of at most 1.0 from its hue-locked counterpart; later
								// matches overwrite earlier ones.
								if (deltaTone < 0.2f) {
									CieLabColor tempCandLab = CieLabColor.fromColor(candColor);
									CieLabColor tempLockedLab = CieLabColor.fromLch(tempCandLab.lightness, tempCandLab.chroma, hue);
									float lDelta = tempCandLab.lStar - tempLockedLab.lStar;
									float aDelta = tempCandLab.aStar - tempLockedLab.aStar;
									float bDelta = tempCandLab.bStar - tempLockedLab.bStar;
									float jointDelta = (float) (Math.pow(Math.sqrt(bDelta * bDelta
											+ (aDelta * aDelta + lDelta * lDelta)), 0.63) * 1.41);
									if (jointDelta <= 1.0f) {
										bestColorDelta = jointDelta;
										bestToneDelta = deltaTone;
										targetLab = tempCandLab;
									}
								}

								if (bestToneDelta == 0.0f && bestColorDelta == 0.0f) {
									break;
								}

								// A candidate darker than the target raises the lower bound;
								// otherwise the upper bound drops.
								if (candTone < toneAdjust) {
									minTone = midTone;
								} else {
									maxTone = midTone;
								}
							}

							// On the first pass, a match at the original chroma is used at once;
							// otherwise bisection starts from the midpoint.
							if (firstPass) {
								if (targetLab != null) {
									bestLab = targetLab;
									break;
								}
								currentChromaCandidate = (maxChroma - minChroma) / 2.0f + minChroma;
								firstPass = false;
							} else {
								// No match means the chroma is too high, so the upper bound drops;
								// a match is kept and higher chroma is tried next.
								if (targetLab == null) {
									maxChroma = currentChromaCandidate;
								} else {
									bestLab = targetLab;
									minChroma = currentChromaCandidate;
								}
								currentChromaCandidate = (maxChroma - minChroma) / 2.0f + minChroma;
							}
						}

						// If no chroma produced a match, the color comes from the tone alone.
						if (bestLab == null) {
							u = ResultContract.toneToColor(toneAdjust);
						} else {
							u = bestLab.toColor(ScoreFilter.DEFAULT_VIEWING_CONDITIONS);
						}
					}

					// Only the RGB bits are kept; alpha always comes from newAlpha.
					rgb = u & 0xFFFFFF;
				} else {
					rgb = baseColor & 0xFFFFFF;
				}
				baseColor = (newAlpha << 24) | rgb;
			}

			// idx is reused as the list size once this item is added.
			idx = listSize + 1;
			if (idx > ints.length) {
				// Grows to twice the current size, or to 8 for small lists; e.g. the 21st item
				// grows capacity from 20 to 40.
				int[] ar = new int[(listSize > 4 ? listSize << 1 : 8)];
				System.arraycopy(ints, 0, ar, 0, listSize);
				ints = ar;
			}
			ints[listSize] = baseColor;

			if (idx > objects.length) {
				// Array.newInstance keeps int[] as the component type, so the later copy into
				// int[][] succeeds.
				Object[] arr = (Object[]) Array.newInstance(objects.getClass().getComponentType(),
						(listSize > 4 ? listSize << 1 : 8));
				System.arraycopy(objects, 0, arr, 0, listSize);
				objects = arr;
			}

			objects[listSize] = stateSpec;
			listSize = idx;
		}

		// Exact-length copies make sure ColorStateList receives only the listSize filled entries.
		int[] colors = new int[listSize];
		int[][] stateSpecs = new int[listSize][];
		System.arraycopy(ints, 0, colors, 0, listSize);
		System.arraycopy(objects, 0, stateSpecs, 0, listSize);
		return new ColorStateList(stateSpecs, colors);
	}
}
