package unnamed;

import java.util.ArrayList;

/**
 * A community server's library catalog as CommunityApi.parseCatalog reads it: the server's name,
 * its libraries (LibraryStrings), whether it was read from the cached copy, whether its format is
 * newer than 1, and the privacy link and notice it shows.
 */
public final class Catalog {
    public final String name;
    public final ArrayList libraries;
    public final boolean cached;
    public final boolean newerFormat;
    public final String privacy;
    public final String notice;

    public Catalog(String name, ArrayList libraries, boolean cached, boolean newerFormat, String privacy,
            String notice) {
        this.name = name;
        this.libraries = libraries;
        this.cached = cached;
        this.newerFormat = newerFormat;
        this.privacy = privacy;
        this.notice = notice;
    }
}
