package unnamed;

import java.util.ArrayList;

/**
 * One page of a library's reviews: the up and down votes, the total, the reviews, the user's own
 * review (or null), whether and why not the user may review, the text limits, the count of all
 * reviews and whether the user is the library's author.
 */
public final class ReviewPage {
    public final int up;
    public final int down;
    public final int total;
    public final ArrayList reviews;
    public final Review mine;
    public final boolean canReview;
    public final String reason;
    public final int maxLength;
    public final int maxLines;
    public final int all;
    public final boolean isAuthor;

    public ReviewPage(int up, int down, int total, ArrayList reviews, Review mine, boolean canReview, String reason,
            int maxLength, int maxLines, int all, boolean isAuthor) {
        this.up = up;
        this.down = down;
        this.total = total;
        this.reviews = reviews;
        this.mine = mine;
        this.canReview = canReview;
        this.reason = reason;
        this.maxLength = maxLength;
        this.maxLines = maxLines;
        this.all = all;
        this.isAuthor = isAuthor;
    }
}
