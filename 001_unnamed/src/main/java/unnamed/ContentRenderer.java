package unnamed;

/**
 * Renders content through the given lambda and composer, passing change flags in changes.
 */
public interface ContentRenderer {
    void render(Object content, ComposableLambda2 lambda, Composer3 composer, int changes);
}
