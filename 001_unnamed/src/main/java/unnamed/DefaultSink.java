/*
 * Singleton PlatformSink with no members of its own, shared through Instance.
 */
package unnamed;

public final class DefaultSink implements PlatformSink {
    public static final DefaultSink Instance = new DefaultSink();
}
