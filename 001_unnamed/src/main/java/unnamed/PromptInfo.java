package unnamed;

import java.util.List;

/**
 * A library whose source icon pack changed icons, asking for a preview and update on the update
 * screen (ComposeUtils.PromptCard): the library, the icons changed and the source's own metadata
 * (its label names the source in the message).
 */
public final class PromptInfo {
    public final LibraryRef info;
    public final List changedIcons;
    public final LibraryInfo source;

    public PromptInfo(LibraryRef info, List changedIcons, LibraryInfo source) {
        this.info = info;
        this.changedIcons = changedIcons;
        this.source = source;
    }
}
