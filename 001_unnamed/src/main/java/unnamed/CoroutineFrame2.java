package unnamed;

public final class CoroutineFrame2 extends y80 {
    public Object value;
    public int label;
    public final hc0 owner;

    public CoroutineFrame2(hc0 c, y80 completion) {
        super(completion);
        this.owner = c;
    }

    /**
     * Stores the result in value before handing this frame back to owner.a.
     */
    @Override
    public final Object s(Object object) {
        this.value = object;
        // Marks the frame as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
