package unnamed;

/**
 * An icon picked to be saved into a library: the library icon (its file, name, target and colour
 * flag) and the id of the library it goes to. The icon picker's result handler
 * (`ActionDispatcher2` kind 10) builds it; the coroutines that save it (`SettingsActionLambda.kt`,
 * as `IconStore`, and `IconPickerCoroutine` kind 8, as `IconEdit`) read it.
 */
public final class PickedIcon {
    public final LibraryIcon icon;
    public final String libraryId;

    public PickedIcon(LibraryIcon icon, String libraryId) {
        this.icon = icon;
        this.libraryId = libraryId;
    }
}
