/*
 * Callback contract of three step methods that take no arguments and return nothing.
 */
package unnamed;

public interface ThreeStepCallback {
    void onFirstStep();
    void onSecondStep();
    void onThirdStep();
}
