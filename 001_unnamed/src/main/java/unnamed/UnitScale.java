package unnamed;

public final class UnitScale implements ie0 {
    /**
     * b and r both always return 1.0.
     */
    @Override
    public final float b() {
        return 1.0f;
    }

    @Override
    public final float r() {
        return 1.0f;
    }
}
