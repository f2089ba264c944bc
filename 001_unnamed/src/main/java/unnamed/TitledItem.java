package unnamed;

/**
 * An entry shown under its title: ComposeLambda2's default kind hands the title on as a
 * composable's text, kind 27 shows an option row's entry by it.
 */
public class TitledItem {
    public final String title;

    public TitledItem(String title) {
        this.title = title;
    }
}
