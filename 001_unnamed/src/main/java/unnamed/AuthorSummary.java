package unnamed;

/**
 * An author as the community server lists one (CommunityApi.parseAuthor): login, shown name and
 * counts, cover, avatar id and role; whether the signed-in account may follow the author
 * (followable: ModStatsCard's follow button; true where the server says nothing else).
 */
public final class AuthorSummary {
    public final String login;
    public final String name;
    public final boolean github;
    public final int libraries;
    public final int likes;
    public final long downloads;
    public final int score;
    public final int followers;
    public final long updated;
    public final String cover;
    public final String coverKind;
    public final String avatar;
    public final String role;
    /** owner (the login, as the author page's intent carries it) and followerCount (followers). */
    public final String owner;
    public final int followerCount;
    public final boolean followable;

    public AuthorSummary(String login, String name, boolean github, int libraries, int likes, long downloads, int score,
            int followers, long updated, String cover, String coverKind, String avatar, String role) {
        this(login, name, github, libraries, likes, downloads, score, followers, updated, cover, coverKind, avatar, role, true);
    }

    public AuthorSummary(String login, String name, boolean github, int libraries, int likes, long downloads, int score,
            int followers, long updated, String cover, String coverKind, String avatar, String role, boolean followable) {
        this.login = login;
        this.name = name;
        this.github = github;
        this.libraries = libraries;
        this.likes = likes;
        this.downloads = downloads;
        this.score = score;
        this.followers = followers;
        this.updated = updated;
        this.cover = cover;
        this.coverKind = coverKind;
        this.avatar = avatar;
        this.role = role;
        this.owner = login;
        this.followerCount = followers;
        this.followable = followable;
    }

    /** "@" and the login, as the author's pages title it. */
    public final String handle() {
        return "@".concat(this.login);
    }

    /** The author's name, or the handle where the author gave none. */
    public final String displayName() {
        String name = this.name;
        return name != null ? name : handle();
    }
}
