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
    /** Names the statistics screens read: key (id), title and label (name), downloads, likes,
     * upVotes, downVotes (the totals), primaryBadge and secondaryBadge (private, hidden). */
    public final String key;
    public final String title;
    public final String label;
    public final long downloads;
    public final int likes;
    public final int upVotes;
    public final int downVotes;
    public final boolean primaryBadge;
    public final boolean secondaryBadge;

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
        this.key = id;
        this.title = name;
        this.label = name;
        this.downloads = libraryDownloads;
        this.likes = libraryLikes;
        this.upVotes = libraryUp;
        this.downVotes = libraryDown;
        this.primaryBadge = isPrivate;
        this.secondaryBadge = hidden;
    }
}
