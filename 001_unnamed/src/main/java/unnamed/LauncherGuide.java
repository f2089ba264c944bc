package unnamed;

/** The guide card on the launcher's side: text only, no action. */
public final class LauncherGuide implements GuideKind {
    public static final LauncherGuide INSTANCE = new LauncherGuide();

    private LauncherGuide() {
    }

    @Override
    public String toString() {
        return "LauncherGuide";
    }
}
