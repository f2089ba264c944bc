package unnamed;

/**
 * A typed resource value as Android's resource tables store it: the value's type (6 for a
 * fraction, say) and its 32-bit data.
 */
public final class ResValue {
    public final int type;
    public final int data;

    public ResValue(int type, int data) {
        this.type = type;
        this.data = data;
    }
}
