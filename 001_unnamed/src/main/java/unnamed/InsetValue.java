package unnamed;

/**
 * One typed value of a compiled resource, as the resource table and binary XML writers lay it out:
 * a type code (1 reference, 4 float, 5 dimension, 16 decimal int, 18 boolean, ...) and its 32 data
 * bits.
 */
public final class InsetValue {
    public final int type;
    public final int data;

    public InsetValue(int type, int data) {
        this.type = type;
        this.data = data;
    }
}
