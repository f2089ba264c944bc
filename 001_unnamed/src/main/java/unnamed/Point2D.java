/*
 * Abstract point with float coordinates and exact value equality. distance measures between two
 * points, and sortVertices reorders three points in place into a fixed corner-centred orientation.
 */
package unnamed;

public abstract class Point2D {
    public final float x;
    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(Point2D a, Point2D b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        // Computed in double and narrowed to float.
        return (float)Math.sqrt(dy * dy + dx * dx);
    }

    // Puts the vertex opposite the longest side in the middle and orders the other two by orientation.
    public static void sortVertices(Point2D[] vertices) {
        float d01 = distance(vertices[0], vertices[1]);
        float d12 = distance(vertices[1], vertices[2]);
        float d02 = distance(vertices[0], vertices[2]);
        Point2D corner;
        Point2D first;
        Point2D last;
        // Ties resolve in the order of these checks: if all three sides are equal, vertex 0
        // becomes the corner.
        if (d12 >= d01 && d12 >= d02) {
            corner = vertices[0];
            first = vertices[1];
            last = vertices[2];
        } else if (d02 >= d12 && d02 >= d01) {
            corner = vertices[1];
            first = vertices[0];
            last = vertices[2];
        } else {
            corner = vertices[2];
            first = vertices[0];
            last = vertices[1];
        }

        float cornerX = corner.x;
        float cornerY = corner.y;
        float dx = last.x - cornerX;
        float cross = (first.y - cornerY) * dx;
        float dy = last.y - cornerY;
        // The expression is (first−corner).y·(last−corner).x − (first−corner).x·(last−corner).y.
        // With corner (0,0), first (1,0) and last (0,1) it gives −1, so the two points swap and
        // first becomes (0,1).
        if (cross - (first.x - cornerX) * dy < 0.0F) {
            Point2D swap = last;
            last = first;
            first = swap;
        }

        vertices[0] = first;
        vertices[1] = corner;
        vertices[2] = last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Point2D) {
            Point2D point = (Point2D)other;
            // Coordinates are compared with exact float equality, with no tolerance.
            if (this.x == point.x && this.y == point.y) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(x)·31 + floatToIntBits(y).
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
