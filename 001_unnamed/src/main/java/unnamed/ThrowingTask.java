/*
 * Abstract task base whose sneakyThrow rethrows any Throwable, checked or not, through an
 * unchecked generic cast in rethrow.
 */
package unnamed;

public abstract class ThrowingTask {
    public abstract void run();

    public void sneakyThrow(Throwable error) {
        try {
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
