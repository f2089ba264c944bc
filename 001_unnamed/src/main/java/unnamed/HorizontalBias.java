/*
 * Turns a horizontal bias into a pixel offset within the free space, mirroring the bias when the
 * layout direction is not Ltr. Equality and hashing use only the float bias.
 */
package unnamed;

public final class HorizontalBias implements f4 {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int a(int i, int i2, ac1 layoutDirection) {
        float bias;
        // Any direction other than Ltr negates the bias.
        if (layoutDirection == ac1.Ltr) {
            bias = this.bias;
        } else {
            bias = -1.0f * this.bias;
        }
        // The offset is (1 + bias) times half of (i2 - i), rounded. For example, with i=20 and
        // i2=100, a bias of -1 gives 0, a bias of 0 gives 40 and a bias of 1 gives 80. In a
        // non-Ltr layout, a bias of 1 gives 0.
        return Math.round((1.0f + bias) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias horizontalCode = (HorizontalBias) o;
        return Float.compare(this.bias, horizontalCode.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
