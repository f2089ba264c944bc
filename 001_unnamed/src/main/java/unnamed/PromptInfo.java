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
    /**
     * The value the library's skip map keeps for the source once the prompt is dismissed: the
     * source's version (at most 64 chars), or "#" and a hash of the changes when it has none
     * (DynamicColors' collectSharedRules).
     */
    public final String key;

    public PromptInfo(LibraryRef info, List changedIcons, LibraryRef source) {
        this(info, source, changedIcons, source.version);
    }

    public PromptInfo(LibraryRef info, LibraryRef source, List changedIcons, String key) {
        this.info = info;
        this.changedIcons = changedIcons;
        this.source = source;
        this.key = key;
    }
}
