package unnamed;

/**
 * A guide card of the home screen (HomeScreens.guideCard): the launcher guide (LauncherGuide) or
 * the guide to making an icon pack (MakeGuide).
 */
public interface GuideKind {
}
