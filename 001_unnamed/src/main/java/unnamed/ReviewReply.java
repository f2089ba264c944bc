package unnamed;

/**
 * The library owner's reply to a Review: its text, its times, and whether it is hidden or
 * removed.
 */
public final class ReviewReply {
    public final String text;
    public final long createdAt;
    public final long editedAt;
    public final boolean hidden;
    public final boolean removed;

    public ReviewReply(String text, long createdAt, long editedAt, boolean hidden, boolean removed) {
        this.text = text;
        this.createdAt = createdAt;
        this.editedAt = editedAt;
        this.hidden = hidden;
        this.removed = removed;
    }
}
