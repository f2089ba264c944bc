/*
 * Holds a creator's statistics as plain final fields. The constructor stores its eleven arguments,
 * in field order, with no checks. Null lists or negative counts pass through as given, and each
 * list is the caller's own ArrayList, not a copy.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A creator's statistics: followers, downloads and likes with their per-day lists, keeps, votes,
 * reviews and the numbers of each library (LibraryStats).
 */
public final class StatsInfo {
    public final int followers;
    public final ArrayList followersByDay;
    /**
     * Only downloads is a long; every other count is an int.
     */
    public final long downloads;
    public final ArrayList downloadsByDay;
    public final int likes;
    public final ArrayList likesByDay;
    public final int keeps;
    /**
     * Up and down votes are kept apart; no combined figure is stored.
     */
    public final int up;
    public final int down;
    public final int reviews;
    public final ArrayList libraryStats;

    public StatsInfo(int followers, ArrayList followersByDay, long downloads, ArrayList downloadsByDay, int likes,
            ArrayList likesByDay, int keeps, int up, int down, int reviews, ArrayList libraryStats) {
        this.followers = followers;
        this.followersByDay = followersByDay;
        this.downloads = downloads;
        this.downloadsByDay = downloadsByDay;
        this.likes = likes;
        this.likesByDay = likesByDay;
        this.keeps = keeps;
        this.up = up;
        this.down = down;
        this.reviews = reviews;
        this.libraryStats = libraryStats;
    }
}
