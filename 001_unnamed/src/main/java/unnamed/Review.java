package unnamed;

/**
 * One community review of a library, as CommunityApi.parseReview reads it from the server's
 * answer: its author (login, display name, avatar and role badge), its vote and text, its times,
 * its state flags and the library owner's reply.
 */
public final class Review {
    public final String id;
    public final String library;
    public final boolean positive;
    public final String text;
    public final boolean anonymous;
    public final long createdAt;
    public final long editedAt;
    public final String version;
    public final String login;
    public final String name;
    public final String avatar;
    public final String badge;
    public final boolean isMine;
    public final boolean hidden;
    public final boolean removed;
    public final String libraryName;
    public final boolean isNew;
    public final ReviewReply reply;
    public final boolean canReply;
    public final boolean hasNewReply;

    public Review(String id, String library, boolean positive, String text, boolean anonymous, long createdAt, long editedAt,
            String version, String login, String name, String avatar, String badge, boolean isMine, boolean hidden,
            boolean removed, String libraryName, boolean isNew, ReviewReply reply, boolean canReply, boolean hasNewReply) {
        this.id = id;
        this.library = library;
        this.positive = positive;
        this.text = text;
        this.anonymous = anonymous;
        this.createdAt = createdAt;
        this.editedAt = editedAt;
        this.version = version;
        this.login = login;
        this.name = name;
        this.avatar = avatar;
        this.badge = badge;
        this.isMine = isMine;
        this.hidden = hidden;
        this.removed = removed;
        this.libraryName = libraryName;
        this.isNew = isNew;
        this.reply = reply;
        this.canReply = canReply;
        this.hasNewReply = hasNewReply;
    }

    /** The name shown for the author: the display name, else the login; null for none. */
    public final String authorName() {
        return this.name != null ? this.name : this.login;
    }
}
