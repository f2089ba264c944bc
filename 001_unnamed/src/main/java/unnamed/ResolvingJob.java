/*
 * Coroutine job that can also resolve a PickerLambda into an untyped result.
 */
package unnamed;

public interface ResolvingJob extends CoroutineJob {
    Object resolve(PickerLambda pickerLambda);
}
