package unnamed;

public final class CursorStep implements Advancer {
    public final Object target;
    public final Object cursor;

    public CursorStep(Object target, Object cursor) {
        this.target = target;
        this.cursor = cursor;
    }

    @Override
    public final boolean advance() {
        SequenceGenerator generator = (SequenceGenerator) this.target;
        StepRequest request = (StepRequest) this.cursor;
        boolean exhausted = generator.exhausted;
        if (!exhausted) {
            generator.prepare();
            request.position = StepRequest.resolve(generator.origin, request.position);
            exhausted = !generator.tryAdvance(generator.bound, request.position + (long) request.step);
            generator.exhausted = exhausted;
        }
        return exhausted;
    }
}
