package unnamed;

/** The guide card to making an icon pack: its action opens the pack editor. */
public final class MakeGuide implements GuideKind {
    public static final MakeGuide INSTANCE = new MakeGuide();

    private MakeGuide() {
    }

    @Override
    public String toString() {
        return "MakeGuide";
    }
}
