package unnamed;

/**
 * Adds an accessor for a SpringSpec to BaseProvider.
 */
public interface ValueProvider extends BaseProvider {
    SpringSpec getSpec();
}
