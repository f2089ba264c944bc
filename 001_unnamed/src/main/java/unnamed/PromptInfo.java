package unnamed;

import java.util.List;

/**
 * A library whose source library changed icons, asking for a preview and update on the update
 * screen (ComposeUtils.PromptCard): the library, the icons changed and the source library (its
 * label names the source in the message; the card reads both libraries as one type).
 */
public final class PromptInfo {
    public final LibraryRef info;
    public final List changedIcons;
    public final LibraryRef source;

    public PromptInfo(LibraryRef info, List changedIcons, LibraryRef source) {
        this.info = info;
        this.changedIcons = changedIcons;
        this.source = source;
    }
}
