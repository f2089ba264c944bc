/*
 * The default c ignores its three arguments and returns getRepeat() plus getOffset() scaled to
 * nanoseconds. The sum is formed as an int before it is widened, so 100 and 200 give 300000000.
 */
package unnamed;

public interface TimeSpanSource extends hd3 {
    @Override
    default long c(cd seal, cd currStage, cd nextStage) {
        int offset = this.getOffset();
        // Milliseconds to nanoseconds.
        return (this.getRepeat() + offset) * 1000000L;
    }

    int getOffset();

    int getRepeat();
}
