package unnamed;

/**
 * Callback that draws composable content with the given composer and an int argument.
 */
public interface ContentRenderer3 {
    void draw(ComposableLambda2 composableLambda2, Composer3 composer, int i);
}
