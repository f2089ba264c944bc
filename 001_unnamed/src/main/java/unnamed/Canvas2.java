/*
 * Declares drawing on a surface: circles, lines, images, ovals, rectangles, rounded rectangles,
 * outlines and filled paths, plus clipping, scale, translate, rotate, matrix concat, save, restore
 * and reset. drawRectFrom is the only member with a body.
 */
package unnamed;

public interface Canvas2 {
	void drawCircle(final float n, final long n2, final PaintStyle paintStyle);

	void drawLine(final long n, final long n2, final PaintStyle paintStyle);

	void drawImage(final Figure image, final long n, long n2, final long n3, final PaintStyle paintStyle);

	void drawOval(final float n, final float n2, final float n3, final float n4, final PaintStyle paintStyle);

	void drawRect(final float n, final float n2, final float n3, final float n4, final int n5);

	void drawRectStyled(final Bounds bound, final PaintStyle paintStyle);

	/**
	 * Passes the four edges a, b, c and d of bounds to the int-styled drawRect, always with 1 as
	 * the last argument, so callers need no PaintStyle.
	 */
	static void drawRectFrom(final Canvas2 canvas, final Bounds bounds) {
		canvas.drawRect(bounds.a, bounds.b, bounds.c, bounds.d, 1);
	}

	void drawRoundRect(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final PaintStyle paintStyle);

	void drawOutline(final CacheKey outline, final PaintStyle paintStyle);

	void fillPath(final Figure figure, final PaintStyle paintStyle);

	void clipPath();

	void clipOutline(final CacheKey outline);

	void scale(final float n, final float n2);

	void translate(final float n, final float n2);

	void rotate(float n);

	void concat(final float[] array);

	void save();

	void restore();

	void reset();
}
