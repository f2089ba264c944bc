package unnamed;

/** A row of a list of options: the option it offers (ComposeLambda2 kind 27 shows its title). */
public final class OptionRow {
    public final TitledItem option;

    public OptionRow(TitledItem option) {
        this.option = option;
    }
}
