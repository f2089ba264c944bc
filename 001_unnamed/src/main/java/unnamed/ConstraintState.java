/*
 * Mutable holder of a float, a packed constraints long and a PaintState, next to a fixed
 * LambdaDispatch.
 */
package unnamed;

public final class ConstraintState {
    public float value;
    public long constraints;
    public PaintState paint;
    public final LambdaDispatch dispatch;

    public ConstraintState(LambdaDispatch lambdaDispatch) {
        this.dispatch = lambdaDispatch;
        this.constraints = q70.b(0, 0, 0, 0, 15);
    }
}
