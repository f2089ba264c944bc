/*
 * Lists four redirect outcomes, with None as ordinal 0.
 */
package unnamed;

public enum RedirectStatus {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;
}
