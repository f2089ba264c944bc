package unnamed;

import java.util.ArrayList;

/**
 * One library's numbers in the creator's statistics: id, name, visibility, totals and the per-day
 * downloads and likes.
 */
public final class LibraryStats {
    public final String id;
    public final String name;
    public final boolean isPrivate;
    public final boolean hidden;
    public final long libraryDownloads;
    public final int libraryLikes;
    public final int libraryUp;
    public final int libraryDown;
    public final ArrayList libraryDownloadsByDay;
    public final ArrayList libraryLikesByDay;

    public LibraryStats(String id, String name, boolean isPrivate, boolean hidden, long libraryDownloads,
            int libraryLikes, int libraryUp, int libraryDown, ArrayList libraryDownloadsByDay,
            ArrayList libraryLikesByDay) {
        this.id = id;
        this.name = name;
        this.isPrivate = isPrivate;
        this.hidden = hidden;
        this.libraryDownloads = libraryDownloads;
        this.libraryLikes = libraryLikes;
        this.libraryUp = libraryUp;
        this.libraryDown = libraryDown;
        this.libraryDownloadsByDay = libraryDownloadsByDay;
        this.libraryLikesByDay = libraryLikesByDay;
    }
}
