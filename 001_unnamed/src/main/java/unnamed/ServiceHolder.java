/*
 * Keeps one ServiceHolder in a volatile static field shared across threads.
 */
package unnamed;

public final class ServiceHolder extends ServiceBase {
    public static volatile ServiceHolder instance;
}
